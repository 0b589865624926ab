package mb;

/** Stand-in for an obfuscated holder whose c is handed on. */
public final class b_2 {
    public final Object c;

    public b_2(Object c) {
        this.c = c;
    }
}

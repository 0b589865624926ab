package ec;

/** Stand-in for an obfuscated copy of Kotlin's IntRange: a is the first index, b the last, both included. */
public final class c_2 {
    public final int a;
    public final int b;

    public c_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}

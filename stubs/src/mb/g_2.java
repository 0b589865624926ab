package mb;

/** Stand-in for an obfuscated receiver that takes a value through a. */
public interface g_2 {
    void a(jb.c_2 value);
}

package util;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for an obfuscated copy of Kotlin's null check. */
public final class Guards {
    public static void check(Object value) {
        Intrinsics.checkNotNull(value);
    }
}

package com.google.android.gms.internal.firebase_auth_api;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for an obfuscated copy of Kotlin's null and equality checks: hands on to Intrinsics. */
public final class sb_2 {
    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void j(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void M(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}

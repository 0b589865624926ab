package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ads SDK's flag registry. */
public final class sd {
    public static final Object J8 = "init_on_background_thread";

    public static void a(Context context) {
    }
}

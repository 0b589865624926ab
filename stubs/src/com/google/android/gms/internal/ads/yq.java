package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the ads SDK's background executors. */
public final class yq {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = a;
}

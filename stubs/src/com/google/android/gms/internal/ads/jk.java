package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's mediation adapter factory. */
public final class jk {
}

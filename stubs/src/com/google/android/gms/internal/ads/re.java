package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's flag pair: every flag reads false. */
public final class re {
    public static final re a = new re();
    public static final re b = new re();

    public Object j() {
        return Boolean.FALSE;
    }
}

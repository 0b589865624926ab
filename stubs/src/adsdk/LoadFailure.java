package adsdk;

/** Stand-in for the ads SDK's load error. */
public final class LoadFailure {
}

package adsdk;

import builders.RequestBuilder;

/** Stand-in for the ads SDK's ad request. */
public final class AdRequestSpec {
    public AdRequestSpec(RequestBuilder builder) {
    }
}

package adsdk;

/** Stand-in for the ads SDK's request settings: both tags unset. */
public final class RequestSettings {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}

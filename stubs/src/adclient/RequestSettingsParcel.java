package adclient;

import adsdk.RequestSettings;

/** Stand-in for the ads SDK's request settings parcel. */
public final class RequestSettingsParcel {
    public RequestSettingsParcel(RequestSettings settings) {
    }
}

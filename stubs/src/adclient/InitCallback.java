package adclient;

/** Stand-in for the ads SDK's remote init callback. */
public final class InitCallback {
    public InitCallback(SettingManager manager) {
    }
}

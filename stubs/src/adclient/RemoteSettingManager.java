package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.jk;

/** Stand-in for the ads SDK's remote settings manager: nothing remote, it takes what it is given. */
public final class RemoteSettingManager {
    public void registerInitCallback(InitCallback callback) throws RemoteException {
    }

    public void setAdapterFactory(jk factory) throws RemoteException {
    }

    public void setRequestSettings(RequestSettingsParcel parcel) throws RemoteException {
    }
}

/*
 * One ServiceConnection class serves three kinds of binder, chosen by the kind value fixed at
 * construction. Kind 1 stores an invalidation service on an InvalidationClient target, using the
 * in-process object when the binder offers one and a proxy otherwise. Kind 2 logs each event and
 * posts its handling to the RemoteServiceClient's handler. Any other kind treats the binder as a
 * RadioBinder, publishes its service in RadioHolder and toggles playback of the current stream.
 * Each branch casts target without checking, so its type must agree with kind.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import binding.ConnectionStateTask;
import binding.OnConnectedTask;
import binding.RemoteServiceClient;

import com.oscarmendez.comidasperuanas.player.RadioService;

import invalidation.InvalidationService;
import invalidation.InvalidationServiceProxy;

import kotlin.jvm.internal.Intrinsics;

import model.StreamConfig;
import radio.RadioBinder;
import radio.RadioHolder;
import room.InvalidationClient;
import state.AppState;

public final class MediaServiceConnection implements ServiceConnection {
    /**
     * Picks the branch in both callbacks: 1 for the invalidation client, 2 for the remote client,
     * anything else for the radio service.
     */
    public final int kind;
    /**
     * Its runtime type must match kind; a mismatch fails with ClassCastException at the cast in
     * either callback.
     */
    public final Object target;

    public MediaServiceConnection(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (kind) {
            case 1:
                InvalidationClient client = (InvalidationClient) target;
                InvalidationService service = null;
                if (iBinder != null) {
                    // queryLocalInterface returns the object itself only when the service lives in
                    // this process, so a cross-process binder needs the proxy.
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationService");
                    if (queryLocalInterface != null && queryLocalInterface instanceof InvalidationService) {
                        service = (InvalidationService) queryLocalInterface;
                    } else {
                        service = new InvalidationServiceProxy(iBinder);
                    }
                }
                // A null binder leaves service null, which gives the client the same state as
                // after a disconnect.
                client.service = service;
                return;
            case 2:
                RemoteServiceClient connector = (RemoteServiceClient) target;
                connector.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                // The connection work is posted rather than run here, so it happens on the
                // handler's thread after this callback returns.
                connector.getHandler().post(new OnConnectedTask(this, iBinder));
                return;
            default:
                RadioService radioService = ((RadioBinder) iBinder).service;
                RadioHolder.service = radioService;
                StreamConfig stream = AppState.instance.currentStream;
                // Without a current stream the service is still published in RadioHolder, but
                // playback is left alone.
                if (stream != null) {
                    String streaming_url = stream.getStreaming_url();
                    // Acts as a toggle: a playing service is paused, while any other status starts
                    // the current stream's URL.
                    if (radioService.playbackStatus.equals("PlaybackStatus_PLAYING")) {
                        radioService.pause();
                        return;
                    } else {
                        radioService.play(streaming_url);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (kind) {
            case 1:
                InvalidationClient client = (InvalidationClient) target;
                // Later calls see no service until the next onServiceConnected.
                client.service = null;
                return;
            case 2:
                RemoteServiceClient connector = (RemoteServiceClient) target;
                connector.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                // As on connect, the change is posted to the client's handler instead of being
                // applied inside the callback.
                connector.getHandler().post(new ConnectionStateTask(this, 1));
                return;
            default:
                return;
        }
    }

    /**
     * Same as new MediaServiceConnection(client, 2).
     */
    public MediaServiceConnection(RemoteServiceClient client) {
        this.kind = 2;
        this.target = client;
    }

    public final boolean matches(String value) {
        Intrinsics.checkNotNull(target);
        throw null;
    }
}

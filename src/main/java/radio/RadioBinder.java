package radio;

import android.os.Binder;

import com.oscarmendez.comidasperuanas.player.RadioService;

/** Binder that hands a bound client the RadioService itself. */
public final class RadioBinder extends Binder {
    public final RadioService service;

    public RadioBinder(RadioService service) {
        this.service = service;
    }
}

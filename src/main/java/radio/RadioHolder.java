package radio;

import com.oscarmendez.comidasperuanas.player.RadioService;

/** The radio binding's target; service is the last connected RadioService. */
public final class RadioHolder {
    public static RadioService service;
}

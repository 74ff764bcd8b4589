/*
 * Forces the EphemeralMediaState enum to initialize whenever this holder class initializes.
 */
package app.messaging;

import com.facebook.messaging.model.attachment.EphemeralMediaState;

public abstract class EphemeralMediaStateLoader {
    public static final EphemeralMediaStateLoader $redex_init_class = null;

    static {
        EphemeralMediaState.values();
    }
}

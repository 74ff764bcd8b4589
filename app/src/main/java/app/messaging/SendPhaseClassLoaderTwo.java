/*
 * Class initialization here calls MsgrQuicksnapSendPhase.values(), which initializes that enum as
 * a side effect.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendPhase;

public abstract class SendPhaseClassLoaderTwo {
    public static final SendPhaseClassLoaderTwo $redex_init_class = null;

    static {
        MsgrQuicksnapSendPhase.values();
    }
}

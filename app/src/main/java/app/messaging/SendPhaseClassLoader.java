/*
 * Initializing this class calls MsgrQuicksnapSendPhase.values(), so that enum class gets
 * initialized too.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendPhase;

public abstract class SendPhaseClassLoader {
    public static final SendPhaseClassLoader $redex_init_class = null;

    static {
        MsgrQuicksnapSendPhase.values();
    }
}

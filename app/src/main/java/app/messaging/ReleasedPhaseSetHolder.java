/*
 * An immutable one-element set holding only the RELEASED send phase; adding to it throws
 * UnsupportedOperationException.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendPhase;

import java.util.Collections;
import java.util.Set;

public abstract class ReleasedPhaseSetHolder {
    public static final Set phases = Collections.singleton(MsgrQuicksnapSendPhase.RELEASED);
}

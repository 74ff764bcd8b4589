/*
 * Immutable bundle of the MetaAi instance, its session state, the rsys delegate, a helper,
 * callbacks and an androidx Observer, all set once in the constructor. The constructor's parameter
 * order differs from the field order, so match arguments by type when building one.
 */
package app.messaging;

import com.facebook.rp.platform.metaai.messenger.MessengerMetaAiRsysDelegate;
import androidx.lifecycle.Observer;

public final class MetaAiRsysComponents {
    public final MessengerMetaAiRsysDelegate delegate;
    public final SessionState sessionState;
    public final RsysHelper rsysHelper;
    public final Callbacks callbacks;
    public final Observer observer;
    public final MetaAi metaAi;

    public MetaAiRsysComponents(MetaAi metaAi, SessionState sessionState,
            MessengerMetaAiRsysDelegate delegate, RsysHelper rsysHelper,
            Callbacks callbacks, Observer observer) {
        this.rsysHelper = rsysHelper;
        this.callbacks = callbacks;
        this.observer = observer;
        this.delegate = delegate;
        this.metaAi = metaAi;
        this.sessionState = sessionState;
    }
}

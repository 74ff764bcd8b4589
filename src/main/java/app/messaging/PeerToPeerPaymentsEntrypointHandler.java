/*
 * Starts a peer-to-peer payment creation from the composer and attaches the last CtaPayload
 * delivered by a data-source event. A PeerToPeerPaymentsCreation event, matched by exact class
 * name, sends the session, thread key, event, composer context and stored payload to
 * PeerToPeerPaymentsSender.sendPaymentCreation. Data-source events only refresh the stored
 * payload, so one must arrive before the creation event for the creation to carry a payload from
 * this thread.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.payments.p2p.stax.composer.PeerToPeerPaymentsCreation;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;

public final class PeerToPeerPaymentsEntrypointHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 host;
    public final PeerToPeerPaymentsEntrypointGate params;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final CounterHolder holder;

    public PeerToPeerPaymentsEntrypointHandler(PeerToPeerPaymentsEntrypointGate params, ComposerContext2 host) {
        super();
        Preconditions2.checkNotNull(host);
        this.host = host;
        this.params = params;
        userSession = params.userSession;
        threadKey = params.threadKey;
        // Shared between the two event branches and the only mutable state in this handler.
        holder = AlphaMath.newHolder();
    }

    @Override
    public String getHandlerName() {
        return "PeerToPeerPaymentsComposerEntrypointPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 lifecycleEvent, String eventName) {
        Preconditions2.checkNotNull(lifecycleEvent);
        Preconditions2.checkNotNullValue(eventName);

        // The cast below is tied to this exact name, so renaming the event class requires changing
        // the string as well.
        if (eventName.equals("com.facebook.messaging.payments.p2p.stax.composer.PeerToPeerPaymentsCreation")) {
            PeerToPeerPaymentsCreation creationEvent = (PeerToPeerPaymentsCreation) lifecycleEvent;
            ComposerContext2 ctx = host;
            FbUserSession session = userSession;
            ThreadKey key = threadKey;
            CtaPayload payload = (CtaPayload) holder.value;
            PeerToPeerPaymentsSender.sendPaymentCreation(session, key, creationEvent, ctx, payload);
        } else if (AnimationUtils2.isDataSourceEvent(eventName)) {
            DataSourceComposerEvent dataEvent = (DataSourceComposerEvent) lifecycleEvent;
            Object data = dataEvent.data;
            // Data that is not a CtaPayload is ignored, and the earlier payload is kept.
            if (data instanceof CtaPayload) {
                holder.value = data;
            }
        } else {
            throw TraceUtils.internalEventError(eventName);
        }
    }
}

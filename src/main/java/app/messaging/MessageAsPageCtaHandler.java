/*
 * Launches the message-as-page flow on a CTA click, pairing the click with the last CtaPayload
 * received through a data-source event. The payload lives in a holder owned by this handler.
 * Data-source events overwrite it, and clicks read it through getValue and pass it with the
 * fragment manager, session and thread key to MessageAsPageLauncher.launch.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public final class MessageAsPageCtaHandler extends AbstractThreadEventHandler {
    public final ThreadActionsSessionGate params;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final FragmentManager sourceKey;
    public final CounterHolder holder;

    public MessageAsPageCtaHandler(ThreadActionsSessionGate params) {
        super();
        this.params = params;
        userSession = params.session;
        threadKey = params.threadKey;
        // The fragment manager comes from the gate's actions field and is stored under the name
        // sourceKey.
        sourceKey = params.actions;
        holder = AlphaMath.newHolder();
    }

    @Override
    public String getHandlerName() {
        return "MessageAsPageCtaHandlerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 lifecycleEvent, String eventName) {
        if (ComposerEventChecks.isMatchingEvent(lifecycleEvent, eventName)) {
            CtaClickEvent ctaClickEvent = (CtaClickEvent) lifecycleEvent;
            FbUserSession session = userSession;
            ThreadKey key = threadKey;
            FragmentManager source = sourceKey;
            // Read through getValue here, while the data-source branch writes the value field
            // directly.
            CtaPayload payload = (CtaPayload) holder.getValue();
            MessageAsPageLauncher.launch(source, session, key, ctaClickEvent, payload);
        } else if (AnimationUtils2.isDataSourceEvent(eventName)) {
            DataSourceComposerEvent dataEvent = (DataSourceComposerEvent) lifecycleEvent;
            Object data = dataEvent.data;
            // Other data types are dropped, so the stored payload only changes when a new
            // CtaPayload arrives.
            if (data instanceof CtaPayload) {
                holder.value = data;
            }
        } else {
            // Events that are neither the CTA click nor a data-source event are reported as
            // internal errors.
            throw TraceUtils.internalEventError(eventName);
        }
    }
}

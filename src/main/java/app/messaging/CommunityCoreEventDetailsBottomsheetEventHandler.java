/*
 * Opens a community event details view when a thread opens with community core-event init params.
 * A reopen reads the params from the event metadata, and an open reads them from its init params
 * by class. When the params are found, the handler resolves a tab-bar source from their source
 * name and navigates to their event id. The suppressed flag links the events: a reopen sets it, a
 * later open is skipped while it is true, and a close resets it. Other event names throw.
 */
package app.messaging;

import android.content.Context;

import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadReopened;
import com.facebook.xapp.messaging.feature.communitymessaging.coreevents.threadinitparamsmetadata.MessengerCommunityCoreEventsThreadInitParams;
import com.facebook.xapp.messaging.feature.communitymessaging.coreevents.threadinitparamsmetadata.MessengerCommunityCoreEventsThreadInitParamsSpec;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class CommunityCoreEventDetailsBottomsheetEventHandler implements EventHandler4 {
    /**
     * When true, OnThreadOpened does nothing. It is written only by reopen and close.
     */
    public boolean suppressed;
    public final Context context;

    @Override
    public String getHandlerName() {
        return "MessengerCommunityCoreEventDetailsBottomsheetMsysThreadViewEventHandler";
    }

    public CommunityCoreEventDetailsBottomsheetEventHandler(Context context) {
        this.context = context;
    }

    @Override
    public void dispatch(ComposerEvent3 event, String type) {
        // This value is computed for every event but is used only in the reopen case.
        boolean param1 = RuntimeHelpers.isFlagged(event, type);
        Object metadataValue;
        switch (type) {
            case "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadReopened":
                OnThreadReopened reopened = (OnThreadReopened) event;
                // The flag is set before the reopen's own params are read, so a flagged reopen can
                // still open details and then blocks later opens until the thread closes.
                suppressed = param1;
                HeterogeneousMap metadata = reopened.metadata;
                ThreadInitParamsKey key = MessengerCommunityCoreEventsThreadInitParamsSpec.KEY;
                // The lookup uses ThreadInitParamsKey.KEY, and the result is cast below to the
                // same params type as in the open case.
                metadataValue = metadata.get(ThreadInitParamsKey.KEY);
                break;
            case "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened":
                OnThreadOpened opened = (OnThreadOpened) event;
                if (suppressed) {
                    return;
                }
                metadataValue = opened.initParams.get(MessengerCommunityCoreEventsThreadInitParams.class);
                break;
            case "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadClosed":
                suppressed = false;
                return;
            default:
                throw MessagingUtils2.internalEventError(type);
        }
        // The value is null when the thread carries no such params, and then nothing opens.
        MessengerCommunityCoreEventsThreadInitParams thread = (MessengerCommunityCoreEventsThreadInitParams) metadataValue;
        if (thread != null) {
            // The source is resolved from InboxSurface.OTHER together with the params' source name
            // before navigating to the event id.
            TabBarSourceResolver fM4TabBarSelector = TabBarSourceResolver.resolve(InboxSurface.OTHER, thread.sourceName);
            CommunityCoreNavigator.open(context, fM4TabBarSelector, thread.eventId);
        }
    }
}

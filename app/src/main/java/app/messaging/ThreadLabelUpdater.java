/*
 * Posts a label-change event to the composer data source registered for a thread, found by the
 * thread key's primary id in the shared threadStates map.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.HashMap;

import redex.$StoreFenceHelper;

public final class ThreadLabelUpdater {
    public FbUserSession userSession;
    public HashMap threadStates;

    public final void updateThreadLabel(ThreadKey threadKey, String label) {
        // A null thread key fails here, before the lookup.
        Preconditions2.checkNotNull(threadKey);
        PreviewCallbacks holder = (PreviewCallbacks) this.threadStates.get(threadKey.primaryId);
        // Threads with no registered holder are ignored, so updates for them are dropped without
        // any error.
        if (holder == null) return;
        ComposerDataSourceBase dataSource = holder.callbacks;
        ThreadLabelEvent event = new ThreadLabelEvent();
        // The label is not checked, so a null label is posted as it is.
        event.label = label;
        // Store fence so the event's fields are published before it is posted.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        MetadataKey colorKey = ThreadPreviewComposerDataSource.TAG;
        dataSource.post(event);
    }
}

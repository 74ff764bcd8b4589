/*
 * Posts a status-change event to the composer data source registered for a thread, found by the
 * thread key's primary id in the shared threadStates map.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.HashMap;

import redex.$StoreFenceHelper;

public final class ThreadStatusUpdater {
    public FbUserSession userSession;
    public HashMap threadStates;

    public final void updateThreadStatus(ThreadKey threadKey, Integer status) {
        // There is no explicit check here, so a null thread key throws NullPointerException on
        // this field read.
        long pid = threadKey.primaryId;
        PreviewCallbacks holder = (PreviewCallbacks) this.threadStates.get(pid);
        // Threads with no registered holder are skipped without posting anything.
        if (holder == null) {
            return;
        }
        ComposerDataSourceBase dataSource = holder.callbacks;
        ThreadStatusEvent event = new ThreadStatusEvent();
        // Status is a nullable Integer and is posted unchanged, null included.
        event.status = status;
        // Store fence so the event's fields are published before it is posted.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        MetadataKey nodeChild = ThreadPreviewComposerDataSource.TAG;
        dataSource.post(event);
    }
}

/*
 * Wraps the feature holder as a mailbox task that starts a media-upload request. runStep takes
 * the API handle at index 0, creates a cancellable task for it and hands both, with this watcher,
 * to WatcherDispatch.dispatch using kind 25. The task is returned in every case, so callers get
 * a cancelled future rather than null when dispatch fails.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxFeature;

public final class MediaUploadFeature extends ApiTaskBase implements MailboxWatcher {
    public final MailboxFeature feature;

    public MediaUploadFeature(final MailboxApiHandle apiHandle, MailboxFeature featureHolder) {
        // The base class receives the handle given at construction. startUpload fetches a fresh
        // handle from the feature instead.
        super(apiHandle);
        this.feature = featureHolder;
    }

    @Override
    public MailboxFutureImpl runStep() {
        MailboxFeature mailboxFeature = this.feature;
        MailboxApiHandle apiHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.create(apiHandle);
        // The task is cancelled when the request could not be dispatched
        if (!WatcherDispatch.dispatch(apiHandle, mailboxFeature, this, task, 25)) {
            task.cancel(false);
        }
        return task;
    }
}

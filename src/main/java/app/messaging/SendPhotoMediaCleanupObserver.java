/*
 * When a send-photo mutation in the E2EE_MPS sync group reaches completed or cancelled, schedules
 * a task on the discard executor to discard the media of its first photo. Items with other states,
 * groups or data types are left alone. A failure to schedule is logged so the rest of the batch
 * still runs.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.MessagingSendPhotoMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.PhotoPayload;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class SendPhotoMediaCleanupObserver implements MutationObserver {
    public LazyValue4 discardExecutor;
    public LazyValue4 sendExecutor;

    @Override // app.messaging.MutationObserver
    public final void onBatch(List list) {
        Preconditions2.requireNonNull(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PendingItem pendingItem = (PendingItem) it.next();
            if ("completed".equals(pendingItem.newState) || "cancelled".equals(pendingItem.newState)) {
                MutationItem mutationItem = pendingItem.item;
                if (SyncGroup.fromId(mutationItem.syncGroupId) == SyncGroup.E2EE_MPS) {
                    MutationData mutationData = mutationItem.data;
                    if (mutationData instanceof MessagingSendPhotoMutationData) {
                        MessagingSendPhotoMutationData messagingSendPhotoMutationData = (MessagingSendPhotoMutationData) mutationData;
                        if (messagingSendPhotoMutationData != null) {
                            // Only the first photo is looked at; the item is skipped when none is
                            // found.
                            PhotoPayload photoPayload = (PhotoPayload) CopyOnWriteList2.firstOrNull(messagingSendPhotoMutationData.photos);
                            if (photoPayload != null) {
                                String str = photoPayload.stagedPath;
                                // The staged path is used when it is non-empty. Otherwise the
                                // source path is used, and if that is empty too the item is
                                // skipped and no task is scheduled.
                                if (str == null || StringUtils.isEmpty(str)) {
                                    str = photoPayload.sourcePath;
                                    if (StringUtils.isEmpty(str)) {
                                        continue;
                                    }
                                }
                                String str2 = mutationItem.mutationId;
                                // The discard runs on the executor rather than on the dispatching
                                // thread; the task receives this observer, the mutation id and the
                                // chosen path.
                                try {
                                    ((Executor) this.discardExecutor.getValue()).execute(new SendPhotoMediaCleanupObserver$discardStagedMedia$1(this, str2, str));
                                } catch (Throwable th) {
                                    Logger7.logger.e("SendPhotoMediaCleanupObserver", Strings2.concatStrings("Failed to schedule staged-media discard mutation=", str2), th);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override // app.messaging.MutationObserver
    public final void onReset() {
    }
}

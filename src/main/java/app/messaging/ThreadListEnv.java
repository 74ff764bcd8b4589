/*
 * A view that ThreadListPresenter implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.threadview.params.ThreadViewParams;

/**
 * Receives thread-list events, from folder and thread-id changes through thread opens and dialog
 * requests. Every method returns void, so an implementer acts only through side effects.
 */
public interface ThreadListEnv {
    void onFolderChanged(InboxFolder inboxFolder, boolean checkInLook);

    void onThreadIdChanged(long threadId, boolean initial);

    void onMontageBucketSelected(MontageBucketPreview selectedBucket);

    void onRequestedNavigation(InboxUnitThreadItem item);

    void onThreadKeyClicked(ThreadKey threadKey);

    void onComposeStarted(InboxUnitThreadItem item);

    void onComposeFinished(InboxUnitThreadItem item);

    void onMessageAction(BannerData2 banner);

    void onStoryAction(EntryPoint5 entryPoint);

    void onThreadViewOpened(InboxUnitThreadItem item, ThreadViewParams dccp);

    /**
     * Unlike onThreadViewOpened, this callback gets a ThreadSummary and a ThreadRowState instead
     * of an InboxUnitThreadItem.
     */
    void onThreadSummaryOpened(ThreadSummary threadSummary, ThreadRowState state, ThreadViewParams params1);

    void onDialogRequested(FolderEntryParams params);
}

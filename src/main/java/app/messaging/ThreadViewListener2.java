/*
 * Callback contract for thread list and thread view navigation. It covers folder and thread-id
 * changes, thread key clicks, the start and finish of composing, navigation and dialog requests,
 * message and story actions, and montage bucket selection. It also covers opening a thread view,
 * either from thread data or from a summary with its row state.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.threadview.params.ThreadViewParams;

public interface ThreadViewListener2 {
    void onFolderChanged(InboxFolder inboxFolder, boolean z);

    void onThreadIdChanged(long j, boolean z);

    void onMontageBucketSelected(MontageBucketPreview montageBucketPreview);

    void onComposeStarted(ThreadData threadData);

    void onThreadKeyClicked(ThreadKey threadKey);

    void onComposeFinished(ThreadData threadData);

    void onRequestedNavigation(ThreadData threadData);

    void onDialogRequested(FolderEntryParams folderEntryParams);

    void onMessageAction(BannerData2 bannerData2);

    void onThreadViewOpened(ThreadData threadData, ThreadViewParams threadViewParams);

    void onThreadSummaryOpened(ThreadSummary threadSummary, ThreadRowState threadRowState, ThreadViewParams threadViewParams);

    void onStoryAction(EntryPoint5 entryPoint);
}

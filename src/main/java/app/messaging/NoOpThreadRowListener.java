/*
 * Base listener whose thread-row callbacks all do nothing, so a subclass overrides only the events
 * it needs and silently ignores the rest.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.threadview.params.ThreadViewParams;

/**
 * Declared abstract even though it has no abstract methods, so it is only ever used through a
 * subclass.
 */
public abstract class NoOpThreadRowListener implements ThreadViewListener2 {
    @Override
    public void onFolderChanged(InboxFolder inboxFolder, boolean z) {
    }

    @Override
    public void onThreadIdChanged(long j, boolean z) {
    }

    @Override
    public void onMontageBucketSelected(MontageBucketPreview montageBucketPreview) {
    }

    @Override
    public void onComposeStarted(ThreadData threadData) {
    }

    @Override
    public void onThreadKeyClicked(ThreadKey threadKey) {
    }

    @Override
    public void onComposeFinished(ThreadData threadData) {
    }

    @Override
    public void onRequestedNavigation(ThreadData threadData) {
    }

    @Override
    public void onMessageAction(BannerData2 bannerData2) {
    }

    /**
     * Opening a summary is dropped too, so a subclass that must navigate on open has to override
     * this method.
     */
    @Override
    public void onThreadSummaryOpened(ThreadSummary threadSummary, ThreadRowState threadRowState, ThreadViewParams threadViewParams) {
    }
}

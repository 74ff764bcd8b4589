package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.threadview.params.ThreadViewParams;

/**
 * Base listener whose callbacks all do nothing. Subclasses override only the events they care
 * about, and every other thread-row event is silently ignored.
 */
public abstract class NoOpThreadRowListener implements ThreadViewListener2 {
    @Override
    public void onFolderChanged(InboxFolder inboxFolder, boolean z) {
    }

    @Override
    public void onThreadIdClicked(long j, boolean z) {
    }

    @Override
    public void onMontageBucketClicked(MontageBucketPreview montageBucketPreview) {
    }

    @Override
    public void onThreadDataClicked(ThreadData threadData) {
    }

    @Override
    public void onThreadKeyClicked(ThreadKey threadKey) {
    }

    @Override
    public void onThreadDataLongClicked(ThreadData threadData) {
    }

    @Override
    public void onThreadDataShown(ThreadData threadData) {
    }

    @Override
    public void onBannerClicked(BannerData2 bannerData2) {
    }

    @Override
    public void onThreadSummaryClicked(ThreadSummary threadSummary, ThreadRowState threadRowState, ThreadViewParams threadViewParams) {
    }
}

/*
 * Reacts to a loaded bucket list by starting a story prefetch with video player warmup for the
 * viewer fragment. Only the first bucket's first card is checked, and the fragment must have a
 * host view and a context. The prefetch result goes to a PrefetchCallback carrying the fragment
 * and the prefetch id.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.model.MontageBucketInfo;
import com.facebook.messaging.montage.viewer.MontageViewerFragment;
import com.google.common.collect.ImmutableList;

/** {@link ObjectCallback} that prefetches stories and warms up the video player for the first loaded bucket. */
public final class MontagePrefetchCallback implements ObjectCallback{
    public final MontageViewerFragment fragment;
    public final long prefetchId;

    public MontagePrefetchCallback(MontageViewerFragment fragment, long prefetchId){
        this.fragment = fragment;
        this.prefetchId = prefetchId;
    }

    @Override
    public void onObjectResult(Object object) {
        ImmutableList previews = (ImmutableList) object;
        Preconditions2.checkArgument(previews, 0);
        // The first bucket must have at least one card, and that card must not be pending unless
        // the fragment is on the composer success snackbar surface; e.g. a pending card on any
        // other surface skips the prefetch.
        if(!previews.isEmpty() && !((MontageBucketInfo)previews.get(0)).cards.isEmpty() &&
            (!RectFactory.getAt(((MontageBucketInfo)previews.get(0)).cards, 0).pending ||
                this.fragment.surfaceState == StoryRingSurface.COMPOSER_SUCCESS_SNACKBAR)){
            MontageViewerFragment fragment = this.fragment;
            long prefetchId = this.prefetchId;
            Context context = fragment.context;
            // A fragment without a host view or a context skips the prefetch without any error.
            if(fragment.hostView != null && context != null){
                PlayerPrefetcher b = (PlayerPrefetcher) ServiceLocator6.getInstance(148910);
                WarmupMode hi = WarmupMode.PREFETCH_STORIES_AND_WARMUP_VIDEO_PLAYER;
                PrefetchCallback puy = new PrefetchCallback(fragment, prefetchId);
                FbUserSession session  = MontageViewerFragment.getUserSession(fragment);
                // A missing session throws instead of skipping the prefetch.
                if(session == null){
                    throw CollectionFactory.throwNullIllegalState();
                }
                b.prefetch(session, puy, hi);
                return;
            }
        }
    }
}

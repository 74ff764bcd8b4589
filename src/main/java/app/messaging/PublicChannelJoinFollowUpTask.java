/*
 * Resolves the channel joiner from the fragment's provider and joins the thread named by the
 * stored params for the fragment's session, with default source and extras. It then opens that
 * thread with the stored context.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.threadview.params.ThreadViewParams;

// Joins the public channel, then opens its thread.
public final class PublicChannelJoinFollowUpTask implements Runnable {
    public final RecommendedPublicChannelsSeeMoreFragment fragment;
    public final ThreadViewParams params;
    public final Context context;
    public static final String __redex_internal_original_name = "RecommendedPublicChannelsSeeMoreFragment$onCreateView$1$onPublicChannelJoinClicked$3$1";

    /**
     * The constructor takes the context first, unlike the field order.
     */
    public PublicChannelJoinFollowUpTask(Context context, RecommendedPublicChannelsSeeMoreFragment fragment, ThreadViewParams threadViewParams) {
        this.fragment = fragment;
        this.params = threadViewParams;
        this.context = context;
    }

    @Override
    public final void run() {
        RecommendedPublicChannelsSeeMoreFragment fragment = this.fragment;
        PublicChannelJoiner joiner = (PublicChannelJoiner) ServiceLocator7.get(fragment.joinProvider);
        FbUserSession fbUserSession = fragment.session;
        // With no session these calls end in an exception, so neither the join nor the open
        // happens.
        if (fbUserSession == null) {
            CoroutineUtils.throwNoSession();
            throw ExceptionFactory.createAndThrow();
        }
        ThreadViewParams threadViewParams = this.params;
        // The join is requested with the params' thread key before the thread is opened.
        joiner.joinChannel(fbUserSession, threadViewParams.threadKey, CommonHelpers.defaultSource(), CommonHelpers.defaultExtras());
        RecommendedPublicChannelsSeeMoreFragment.openThread(context, fragment, threadViewParams);
    }
}

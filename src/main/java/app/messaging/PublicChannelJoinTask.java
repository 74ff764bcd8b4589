/*
 * Looks up the channel joiner through the fragment's provider and joins the thread from the stored
 * params under the fragment's session, with default source and extras. It then opens that thread
 * using the stored context.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.threadview.params.ThreadViewParams;

/**
 * Joins the public channel, then opens its thread.
 */
public final class PublicChannelJoinTask implements Runnable {
    public final RecommendedPublicChannelsSeeMoreFragment fragment;
    public final ThreadViewParams params;
    public final Context context;
    public static final String __redex_internal_original_name = "RecommendedPublicChannelsSeeMoreFragment$onCreateView$1$onPublicChannelJoinClicked$1$1";

    /**
     * The context comes first in the constructor, unlike in the fields.
     */
    public PublicChannelJoinTask(Context context, RecommendedPublicChannelsSeeMoreFragment fragment, ThreadViewParams threadViewParams) {
        this.fragment = fragment;
        this.params = threadViewParams;
        this.context = context;
    }

    @Override
    public final void run() {
        RecommendedPublicChannelsSeeMoreFragment fragment = this.fragment;
        PublicChannelJoiner joiner = (PublicChannelJoiner) ServiceLocator7.get(fragment.joinProvider);
        FbUserSession fbUserSession = fragment.session;
        // A missing session ends in an exception from these calls, so nothing is joined or opened.
        if (fbUserSession == null) {
            CoroutineUtils.throwNoSession();
            throw ExceptionFactory.createAndThrow();
        }
        ThreadViewParams threadViewParams = this.params;
        // The join with the params' thread key is requested before openThread runs.
        joiner.joinChannel(fbUserSession, threadViewParams.threadKey, CommonHelpers.defaultSource(), CommonHelpers.defaultExtras());
        RecommendedPublicChannelsSeeMoreFragment.openThread(context, fragment, threadViewParams);
    }
}

/*
 * Decides whether a mention-story notification may show a snippet and, if so, hands it to
 * JewelSnippetFactory.prefetchThenInvoke with a success and a failure callback. isEligible checks
 * the model's fields first and the two config gates last, so the gates are read only for models
 * that pass every field check.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class SnippetGate {

    public static final SnippetGate INSTANCE = new SnippetGate(0);

    public SnippetGate() {
    }

    public final void maybeShowSnippet(
            final Context context,
            final FbUserSession userSession,
            final JewelNotification notification,
            final FriendRequestModel model) {

        // All three arguments are checked before eligibility; model is not among them.
        BooleanUtils2.requireArgs(context, userSession, notification);

        // Check eligibility
        if (isEligible(userSession, model)) {
            // The ErrorHandlerFactory callback fills the onSuccess slot and the SwitchLambda5
            // wrapper fills onFailure. isEligible already requires a non-empty prefetch URL, so
            // the immediate-failure path in prefetchThenInvoke is not taken from here.
            JewelSnippetFactory.prefetchThenInvoke(
                    context,
                    userSession,
                    notification,
                    model,
                    ErrorHandlerFactory.create(userSession, model, 58),
                    SwitchLambda5.newWrapper(context, 18)
            );
        }
    }

    /**
     * Returns true only when every check passes, in this order: type in mentionStoryTypes, a
     * non-empty prefetch URL, image URL and title, an action URL that UrlParser parses to
     * non-null, then both gates. The first gate is the same one buildSnippetData checks.
     */
    public static final boolean isEligible(
            final FbUserSession userSession,
            final FriendRequestModel model) {

        // Check if model type is in mentionStoryTypes
        final boolean typeMatches = StoryTypeSets.mentionStoryTypes
                .contains(model.type);

        if (!typeMatches) {
            return false;
        }

        // Check prefetch URL validity
        final String prefetchUrl = model.prefetchUrl;
        final boolean hasPrefetchUrl = (prefetchUrl != null)
                && (prefetchUrl.length() != 0);

        if (!hasPrefetchUrl) {
            return false;
        }

        // Check image URL is not null or empty
        final String imageUrl = model.imageUrl;
        final boolean hasValidImageUrl = !StringChecks.isNullOrEmpty(imageUrl);

        if (!hasValidImageUrl) {
            return false;
        }

        // Check title is not null or empty
        final String title = model.title;
        final boolean hasValidTitle = !StringChecks.isNullOrEmpty(title);

        if (!hasValidTitle) {
            return false;
        }

        // Get action_url_web or fall back to action_url
        String networkUri = ContextFieldReader.getStringField(model, "action_url_web");
        if (networkUri == null) {
            networkUri = ContextFieldReader.getStringField(model, "action_url");
        }

        // A URL that is present but does not parse fails eligibility just as a missing one does.
        final boolean hasValidActionUrl = UrlParser.parse(networkUri) != null;

        if (!hasValidActionUrl) {
            return false;
        }

        ServiceLocator2.getService(114756);

        // First gate check: 36318539811534073L
        final boolean firstGateEnabled = CoroutineErrors.isGateOn(MobileConfigProvider.getConfig(), 36318539811534073L);
        if (!firstGateEnabled) {
            return false;
        }

        // Second gate check: 36321408846676715L
        final boolean secondGateEnabled = CoroutineErrors.isGateOn(MobileConfigProvider.getConfig(), 36321408846676715L);

        return secondGateEnabled;
    }

    public SnippetGate(int i) {
    }
}

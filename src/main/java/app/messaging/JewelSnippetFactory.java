/*
 * Builds inbox snippet data from a FriendRequestModel and starts a prefetch that ends in one of
 * two callbacks. buildSnippetData returns null unless the model's type is supported, the image URL
 * and title are both non-empty and a config gate is on; otherwise it fills each field from the
 * model. prefetchThenInvoke either runs the failure callback at once or starts an asynchronous
 * prefetch whose result is dispatched on an executor.
 */
package app.messaging;

import android.content.Context;
import android.text.format.DateUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.inbox.jewel.fbcontextsnippet.model.JewelFbContextSnippetData;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class JewelSnippetFactory {

    public static final JewelSnippetFactory INSTANCE = new JewelSnippetFactory(0);

    public JewelSnippetFactory() {
    }

    public final JewelFbContextSnippetData buildSnippetData(
            final FbUserSession userSession,
            final FriendRequestModel model,
            final int snippetIndex,
            final boolean isUnread) {

        // Computed before any check, so it is evaluated even for models rejected below.
        final boolean isNonStory = BooleanUtils2.isNonStoryNotification(userSession, model);
        final boolean isSupportedType = app.messaging.ReminderTypes.supportedTypes.contains(model.type);

        if (!isSupportedType) {
            return null;
        }

        final String imageUrl = model.imageUrl;
        final String title = model.title;

        if (StringChecks.isNullOrEmpty(imageUrl) || StringChecks.isNullOrEmpty(title)) {
            return null;
        }

        ServiceLocator2.getService(114756);

        // Check gate 1: 36318539811534073L
        if (!CoroutineErrors.isGateOn(MobileConfigProvider.getConfig(), 36318539811534073L)) {
            return null;
        }

        // Calculate timestamp text
        final String timestampText;
        // A non-positive timestamp gives an empty string. A positive one is converted with
        // CoroutineErrors.toMillis, then DateUtils formats it relative to now, such as "5 minutes
        // ago".
        if (model.timestamp > 0L) {
            final long millis = CoroutineErrors.toMillis(model.timestamp);
            timestampText = DateUtils.getRelativeTimeSpanString(millis).toString();
        } else {
            timestampText = "";
        }

        // Empty subtitle becomes null
        final String subtitle = model.subtitle;
        // model.subtitle must be non-null here because length() is called on it; only the empty
        // string is turned into null.
        final String actualSubtitle = subtitle.length() != 0 ? subtitle : null;

        final String contextField = ContextFieldReader.getStringField(model,
                BundleKeys.lookupString(25));

        final String actionUrlWeb = ContextFieldReader.getStringField(model, "action_url_web");
        // The web action URL takes precedence; action_url is read only when action_url_web is
        // absent.
        final String actionUrl = (actionUrlWeb != null) ? actionUrlWeb :
                ContextFieldReader.getStringField(model, "action_url");

        final String imageUrlFromModel = model.thumbnailUrl;
        final String type = model.type;

        // Return the built data
        return new JewelFbContextSnippetData(
                imageUrl,
                title,
                timestampText,
                actualSubtitle,
                contextField,
                actionUrl,
                null,
                imageUrlFromModel,
                type,
                snippetIndex,
                isUnread,
                isNonStory
        );
    }

    public static final void prefetchThenInvoke(
            final Context context,
            final FbUserSession userSession,
            final JewelNotification notification,
            final FriendRequestModel model,
            final Function0 onSuccess,
            final Function0 onFailure) {

        // Checks context, userSession and notification before anything else; model is not part of
        // this check.
        ArgumentChecks.requireNonNullFrom(0, context, userSession, notification);

        final String prefetchUrl = model.prefetchUrl;
        final boolean isUrlValid = (prefetchUrl != null) && (prefetchUrl.length() != 0);

        // An absent or empty prefetch URL runs onFailure synchronously on the calling thread and
        // starts no prefetch.
        if (!isUrlValid) {
            onFailure.invoke();
            return;
        }

        ServiceLocator2.getService(115444);
        final Executor executor = MessagingHelpers.getExecutor();

        final PrefetchResult prefetchResult = PrefetchHelper.createPrefetch(
                context, userSession, prefetchUrl, false);

        // The dispatcher receives the notification and both callbacks and is registered on
        // prefetchResult to run on the executor.
        FutureCallbacks.addCallback(
                new ResultDispatcher2(6, notification, onFailure, onSuccess),
                prefetchResult,
                executor
        );
    }

    public JewelSnippetFactory(int i) {
    }
}

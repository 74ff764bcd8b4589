/*
 * Answers a call-permission call-to-action by querying the call consent status for the current
 * thread. Only a CallPermissionCta whose value equals the update-call-permission capability starts
 * the query, and any other source is ignored. The result arrives asynchronously, and this handler
 * is passed to FutureFactory.addCallback as the callback.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class CallPermissionUpdateHandler implements ContextCallback {
    public FbUserSession session;
    public View view;
    public ThreadKey threadKey;

    @Override
    public void onContextReady(Context context, CtaSource source) {
        Preconditions2.requireNonNullAt(source, 1);
        if (source instanceof CallPermissionCta
                && ((CallPermissionCta) source).value == CapabilityInfo.ADMIN_MSG_BUSINESS_CALLING_UPDATE_CALL_PERMISSION) {
            // The thread key, turned into a string, becomes the page ID parameter of the query.
            GraphQlQueryParamSet params = MessagingHelpers.createPageIdQueryParams(ThreadViewHelper.threadKeyToString(threadKey));
            Class<B2PCallConsentStatusResponse> responseClass = B2PCallConsentStatusResponse.class;
            ConsentResponseDefaults defaults = ConsentResponseDefaults.DEFAULT;
            // The query runs under the stored session, and its callback is registered on the
            // messaging executor.
            FutureFactory.addCallback(UiHelpers.runQuery(ThreadViewHelper.buildQueryResult(params,
                    new GraphQlQueryDefaults(responseClass, "GetB2PCallConsentStatusQuery", null, "fbandroid", defaults, 780565428, 0, 3584795330L,
                    3584795330L, false, true)), session), this, MessagingHelpers.getExecutor(), 10);
        }
    }
}

/*
 * Handles the manage-ad-context send-message CTA for an AdCtaBinding with that action type; other
 * bindings and action types are ignored. It builds an AdContextLoader and an AdRedirectCallback.
 * It then either invokes the callback with null at once, or requests the ad through MailboxActions
 * and routes the result and error to a listener on the loader's executors.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.concurrent.ExecutorService;

public final class ViewAdCtaRedirectHandler implements ContextCallback {
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public void onContextReady(Context context, Binding models) {
        Preconditions2.checkParameterNotNull(context);
        Preconditions2.checkArgumentNotNull(models);
        if (models instanceof AdCtaBinding) {
            AdCtaBinding adCtaBinding = (AdCtaBinding) models;
            if (adCtaBinding.actionType == CapabilityInfo.ADMIN_MSG_SEND_MSG_CTA_AD_MANAGE_AD_CONTEXT) {
                AdContextLoader loader = new AdContextLoader(context);
                AdRedirectCallback callback = new AdRedirectCallback(0, context, loader, this, models);
                Number num = adCtaBinding.adId;
                // A missing ad id skips the request and invokes the callback with null.
                if (num == null) {
                    callback.invoke(null);
                    return;
                }
                long longValue = num.longValue();
                // The ad id must fit into an int
                if (longValue < -2147483648L || longValue >= 2147483648L) {
                    callback.invoke(null);
                    return;
                }
                int adId = (int) longValue;
                FbUserSession session = this.session;
                // The listener wraps the callback with tag 6, and both handlers below feed it.
                ListenerFactory listener = ListenerFactory.create(callback, 6);
                Preconditions2.checkParameterNotNull(session);
                try {
                    MailboxFutureImpl cancellableTask = ((MailboxActions) ServiceLocator4.get(session, 65568)).requestByType(null, adId);
                    Provider4 executorProvider = loader.executors.provider;
                    ExecutorService executorService = (ExecutorService) executorProvider.get();
                    // The result handler (tag 0) and the error handler (tag 1) each run on an
                    // executor fetched separately from the same provider.
                    cancellableTask.addResultCallback(new MailboxResultHandler2(listener, 0), executorService);
                    ExecutorService executorService1 = (ExecutorService) executorProvider.get();
                    cancellableTask.addErrorCallback(new MailboxResultHandler2(listener, 1), executorService1);
                } catch (Exception e) {
                    // If the request or the callback setup throws, the failure is soft-reported
                    // and TokenFallbackRunnable runs the listener on the loader's executor, so the
                    // redirect continues without a token.
                    Logger4.softReport("CTA View Ad CTA Redirect", e, "Failed to load ad client token, continuing without it");
                    ServiceLocator7.executorOf(loader.executors).execute(new TokenFallbackRunnable(listener));
                }
            }
        }
    }
}

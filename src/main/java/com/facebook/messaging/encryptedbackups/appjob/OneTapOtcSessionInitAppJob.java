/*
 * Keeps a one-tap session handler in a shared holder in step with the signed-in user. syncSession
 * checks a config flag, then the current session, then an API token for that session. If any of
 * these is missing, it cancels the holder's current job and returns. When the user id or token
 * differs from the pair remembered in lastUserId and lastToken, the old handler is stopped and a
 * new one is installed under the holder's lock. The current handler is then started.
 */
package com.facebook.messaging.encryptedbackups.appjob;

import app.messaging.AccountConfigs;
import app.messaging.ListCapacity;
import app.messaging.MobileConfigOptions;
import app.messaging.OtcHolderCallback;
import app.messaging.OtcSessionCallback;
import app.messaging.OtcSessionHandler;
import app.messaging.OtcSessionHook;
import app.messaging.ProviderFactory2;
import app.messaging.ScopedJobHolder;
import app.messaging.ServiceFactory5;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.UserSessionProvider2;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.Objects;

public final class OneTapOtcSessionInitAppJob {

    /**
     * This pair is remembered from the last run that built a handler. Both start null, so the
     * first run with a valid session and token always builds one.
     */
    public String lastToken;
    public String lastUserId;
    public final ServiceLocator7 accountConfigs = ProviderFactory2.create(82410);
    public final ServiceLocator7 tokenFactory = ServiceLocator8.create(196638);
    public final ServiceLocator7 jobHolder = ProviderFactory2.create(131715);

    public final void syncSession() {
        if (!((MobileConfigUnsafeContext) ((AccountConfigs) accountConfigs.provider.get()).getConfigContext())
                .getBoolean(MobileConfigOptions.DEFAULT, 36313841141750939L)) {
            ((ScopedJobHolder) ServiceLocator7.resolve(jobHolder)).cancelCurrent();
            return;
        }
        FbUserSession session = ((UserSessionProvider2) ServiceLocator6.get(82373)).getSession();
        if (session == null || session.equals(UserSessionProvider2.EMPTY_SESSION)) {
            ((ScopedJobHolder) ServiceLocator7.resolve(jobHolder)).cancelCurrent();
            // Forgetting the pair here means the next signed-in run rebuilds the handler, even for
            // the same user and token.
            lastUserId = null;
            lastToken = null;
            return;
        }

        String apiToken = ((ServiceFactory5) tokenFactory.provider.get()).getToken(session);
        if (apiToken == null) {
            ((ScopedJobHolder) ServiceLocator7.resolve(jobHolder)).cancelCurrent();
            return;
        }

        // Example: the same user with a token changed from A to B makes apiToken.equals(lastToken)
        // false, so the handler is replaced.
        String userId = ((FbUserSessionImpl) session).userId;
        // Replace the handler when the user or the token changed since the last run.
        if (!Objects.equals(lastUserId, userId) || !apiToken.equals(lastToken)) {
            ScopedJobHolder holder = (ScopedJobHolder) jobHolder.provider.get();
            synchronized (holder) {
                OtcSessionHandler previous = holder.handler;
                if (previous != null) {
                    // The old handler is stopped first so that it is not left running beside the
                    // new one.
                    previous.stop();
                }
                holder.handler = new OtcSessionHandler(
                    session,
                    apiToken,
                    new OtcHolderCallback(holder, 0),
                    new OtcSessionCallback(session, holder, 0),
                    new OtcSessionHook(0),
                    new ListCapacity(3));
            }
            lastUserId = userId;
            lastToken = apiToken;
        }
        // This runs on every call that passes the checks, so an unchanged handler also gets start
        // called again.
        ScopedJobHolder holder = (ScopedJobHolder) jobHolder.provider.get();
        synchronized (holder) {
            OtcSessionHandler current = holder.handler;
            if (current != null) {
                current.start();
            }
        }
    }
}

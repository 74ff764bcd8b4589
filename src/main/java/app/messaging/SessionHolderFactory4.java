/*
 * Builds a MsysSavedRepliesStorageHandler for a session: it stores the session, a provider and a
 * feature value, then attaches a SwitchedCallback bound to the handler. The cast and null check
 * reject any other argument before construction.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public abstract class SessionHolderFactory4 {
    public static final MsysSavedRepliesStorageHandler createState(Object obj) {
        FbUserSession fbUserSession = (FbUserSession) obj;
        Preconditions2.checkNotNull(fbUserSession);
        MsysSavedRepliesStorageHandler msysSavedRepliesStorageHandler = new MsysSavedRepliesStorageHandler();
        msysSavedRepliesStorageHandler.session = fbUserSession;
        msysSavedRepliesStorageHandler.provider147545 = ProviderFactory2.create(147545);
        msysSavedRepliesStorageHandler.feature16409 = MessagingUtils.getFeature16409();
        // The callback is created last because it wraps the handler, which by then holds all its
        // fields; the 3 selects the callback's variant.
        msysSavedRepliesStorageHandler.callback = new SwitchedCallback(msysSavedRepliesStorageHandler, 3);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return msysSavedRepliesStorageHandler;
    }
}

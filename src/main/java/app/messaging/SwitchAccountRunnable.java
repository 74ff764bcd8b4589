/*
 * Deferred account switch tied to a saved-account dialog fragment. It captures the context,
 * account id and token at construction. When deliverError runs, it resolves the fragment's switch
 * handler and passes the captured values along with the fragment's user session.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.accountswitch.fragment.SwitchSavedAccountDialogFragment;

public final class SwitchAccountRunnable implements ErrorDelivery {
    public final SwitchSavedAccountDialogFragment fragment;
    public final Context context;
    public final String accountId;
    public final String token;

    public SwitchAccountRunnable(Context context, SwitchSavedAccountDialogFragment fragment, String accountId, String token) {
        this.fragment = fragment;
        this.context = context;
        this.accountId = accountId;
        this.token = token;
    }

    @Override
    public void deliverError() {
        SwitchSavedAccountDialogFragment frag = this.fragment;
        ServiceLocator7 handlerProvider = frag.switchHandlerProvider;
        AccountSwitchHandler handler = (AccountSwitchHandler) ServiceLocator7.get(handlerProvider);

        FbUserSession session = frag.userSession;
        // The session is read from the fragment when this runs, not at construction. A null
        // session throws the exception returned by throwNullIllegalState, so no switch is
        // attempted.
        if (session == null) {
            throw CollectionFactory.throwNullIllegalState();
        }

        Context ctx = this.context;
        String id = this.accountId;
        String tok = this.token;
        handler.switchAccount(ctx, session, id, tok);
    }
}

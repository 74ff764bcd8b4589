/*
 * Forwards upsell show and dismiss events to the BlockUserFragment's upsellAfterBlockHandler,
 * together with the fragment's FbUserSession. Both fields are read from the fragment at each call,
 * so they must be set before events arrive. If either is missing, the call ends in a thrown
 * exception instead of skipping the event.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.wellbeing.selfremediation.block.user.BlockUserFragment;

public final class BlockUserUpsellListener implements UpsellListener {
    public final BlockUserFragment fragment;

    public BlockUserUpsellListener(final BlockUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShowUpsell() {
        final BlockUserFragment fragment = this.fragment;
        ActionHost actionHost = fragment.upsellAfterBlockHandler;
        // The handler is checked before the session, so when both are missing, the handler's name
        // is what gets reported.
        if (actionHost == null) {
            Preconditions.throwUninitialized("upsellAfterBlockHandler");
            throw ExceptionFactory.createAndThrow();
        }
        final FbUserSession fbUserSession = fragment.fbUserSession;
        if (fbUserSession == null) {
            CoroutineUtils.reportUninitializedSession();
            throw ExceptionFactory.createAndThrow();
        }
        actionHost.showUpsell(fbUserSession);
    }

    @Override
    public void onDismissUpsell() {
        // Uses the same order and checks as onShowUpsell; only the final ActionHost call differs.
        final BlockUserFragment fragment = this.fragment;
        ActionHost actionHost = fragment.upsellAfterBlockHandler;
        if (actionHost == null) {
            Preconditions.throwUninitialized("upsellAfterBlockHandler");
            throw ExceptionFactory.createAndThrow();
        }
        final FbUserSession fbUserSession = fragment.fbUserSession;
        if (fbUserSession == null) {
            CoroutineUtils.reportUninitializedSession();
            throw ExceptionFactory.createAndThrow();
        }
        actionHost.dismissUpsell(fbUserSession);
    }
}

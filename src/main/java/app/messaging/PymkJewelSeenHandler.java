/*
 * Logs a PYMK item selection through the host's action handler, using the handler state's session
 * and surface, the item's user id and the position fixed at construction. onStart does nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class PymkJewelSeenHandler implements PymkSelectListener {
    public final ActionContext host;
    public final int position;

    @Override
    public final void onStart() {
    }

    public PymkJewelSeenHandler(ActionContext actionContext, int i) {
        this.host = actionContext;
        this.position = i;
    }

    @Override
    public final void onSelect(PymkListItem pymkListItem) {
        Checks.checkNotNull(pymkListItem);
        PymkActionHandler actionHandler = this.host.actionHandler;
        if (actionHandler != null) {
            PymkActionState actionState = actionHandler.state;
            int i = this.position;
            ServiceLocator.resolve(actionState.loggerProvider);
            FbUserSession session = actionState.session;
            // The user id must parse as a long; a non-numeric id throws NumberFormatException
            // before logging.
            long userId = Long.parseLong(pymkListItem.userId);
            BadgeUpdater.logAction(session, actionState.surface, "", userId, i);
        } else {
            // A missing action handler fails hard here instead of skipping the log.
            Checks.fail("actionHandler");
            throw ExceptionFactory.createAndThrow();
        }
    }
}

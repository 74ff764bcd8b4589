/*
 * Groups a user session, an ItemKind2 presenter and a ScrimContactsHandler. The constructor takes
 * the session first and the contacts handler last, the reverse of the field order.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class PresenterHolder {
    public final ScrimContactsHandler contactsHandler;
    public final ItemKind2 presenter;
    public final FbUserSession session;

    public PresenterHolder(FbUserSession session, ItemKind2 presenter, ScrimContactsHandler contactsHandler) {
        this.contactsHandler = contactsHandler;
        this.presenter = presenter;
        this.session = session;
    }
}

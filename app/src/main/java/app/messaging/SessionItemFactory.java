/*
 * Turns a SessionItemModel row into a SessionItemComponent that carries the user session and the
 * model; getModelClass names the model type that createComponent casts its input to.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class SessionItemFactory implements ComponentFactory {

    public SessionItemFactory() {}

    @Override
    public final Component2 createComponent(FbUserSession session,
            ComponentContext context, RowComponent model) {
        // The cast throws ClassCastException for any other row model, and the context argument is
        // never read.
        SessionItemModel sessionModel = (SessionItemModel) model;
        Preconditions2.requireNonNullArgument(session);
        Preconditions2.requireNonNull(sessionModel);

        SessionItemComponent component = new SessionItemComponent();
        component.userSession = session;
        component.model = sessionModel;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    @Override
    public final Class getModelClass() {
        return SessionItemModel.class;
    }

    public SessionItemFactory(int i) {}
 }

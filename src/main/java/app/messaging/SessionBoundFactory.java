/*
 * Builds a SharedMediaGridComponent holding the user session and the SharedMediaModel. Both are
 * checked non-null before the component is created, and the context argument is not read.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class SessionBoundFactory implements ComponentFactory {

    public SessionBoundFactory() {}

    @Override
    public final Component2 createComponent(FbUserSession session, ComponentContext context, RowComponent model) {
        SharedMediaModel mediaModel = (SharedMediaModel) model;
        Preconditions2.requireNonNullArgument(session);
        Preconditions2.requireNonNull(mediaModel);

        SharedMediaGridComponent component = new SharedMediaGridComponent();
        component.session = session;
        component.mediaModel = mediaModel;
        // Keep field assignments above this volatile write, which orders them before the return.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    @Override
    public final Class getModelClass() {
        return SharedMediaModel.class;
    }

    public SessionBoundFactory(int i) {}
 }

/*
 * Binds EmptyStateSpec to a factory that checks the session through Preconditions2. It then
 * ends with ExceptionFactory.createAndThrow(), so createLayout never returns a component.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class EmptyStateLayoutCreator implements ComponentFactory14 {
    public EmptyStateLayoutCreator() {}

    @Override
    public Class getModelClass() { return EmptyStateSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession userSession, RenderContext context, RowComponent input) {
        Preconditions2.checkSessionNotNull(userSession);

        throw ExceptionFactory.createAndThrow();
    }

    public EmptyStateLayoutCreator(int i) {}
}

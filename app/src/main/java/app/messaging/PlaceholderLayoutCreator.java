/*
 * Associates PlaceholderSpec with a factory that yields no layout. createLayout validates the
 * session and then ends with ExceptionFactory.createAndThrow(), so it never returns a component.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class PlaceholderLayoutCreator implements ComponentFactory14 {
    public PlaceholderLayoutCreator() {}

    @Override
    public Class getModelClass() { return PlaceholderSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession userSession, RenderContext context, RowComponent input) {
        Preconditions2.checkSessionNotNull(userSession);

        throw ExceptionFactory.createAndThrow();
    }

    public PlaceholderLayoutCreator(int i) {}
}

/*
 * Pairs UnsupportedSpec with a factory that checks the session and context, passing null for the
 * input. It then ends with ExceptionFactory.createAndThrow(), so no component is ever returned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UnsupportedLayoutCreator implements ComponentFactory14 {
    public UnsupportedLayoutCreator() {}

    @Override
    public Class getModelClass() { return UnsupportedSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession userSession, RenderContext context, RowComponent input) {
        RuntimeHelpers.checkComponentArgs(userSession, context, null);

        throw ExceptionFactory.createAndThrow();
    }

    public UnsupportedLayoutCreator(int i) {}
}

/*
 * Maps SpacerSpec to a factory that ignores the session, context and input and returns a new
 * SpacerLayout(0) on every call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SpacerLayoutCreator implements ComponentFactory14 {
    public SpacerLayoutCreator() {}

    @Override
    public Class getModelClass() { return SpacerSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession userSession, RenderContext context, RowComponent input) {
        return new SpacerLayout(0);
    }

    public SpacerLayoutCreator(int i) {}
}

/*
 * Wraps a DividerSpec in a DividerLayout after checking both the session and the spec, and hands
 * over the whole spec instead of copying single fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class DividerLayoutCreator implements ComponentFactory14 {
    public DividerLayoutCreator() {}

    @Override
    public Class getModelClass() { return DividerSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession userSession, RenderContext context, RowComponent input) {
        // An input that is not a DividerSpec fails at this cast before either check.
        DividerSpec spec = (DividerSpec) input;
        Preconditions2.checkSessionNotNull(userSession);
        Preconditions2.checkNotNull(spec);

        DividerLayout layout = new DividerLayout();
        layout.userSession = userSession;
        layout.spec = spec;
        return layout;
    }

    public DividerLayoutCreator(int i) {}
}

/*
 * Builds a TextBlockLayout for a TextBlockSpec, storing the session, the whole spec and its colour
 * scheme once each has passed a null check.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class TextBlockLayoutCreator implements ComponentFactory14 {
    public TextBlockLayoutCreator() {}

    @Override
    public Class getModelClass() { return TextBlockSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession userSession, RenderContext context, RowComponent input) {
        TextBlockSpec spec = (TextBlockSpec) input;
        Preconditions2.checkSessionNotNull(userSession);
        Preconditions2.checkNotNull(spec);

        MigColorScheme colorScheme = spec.colorScheme;
        BottomSheetConfig6 config = TextBlockLayout.DEFAULT_CONFIG;
        // The scheme is read from the spec, so the spec check above must come first; a null scheme
        // stops the build before the layout exists.
        Preconditions2.checkNotNull(colorScheme);

        TextBlockLayout layout = new TextBlockLayout();
        layout.userSession = userSession;
        layout.spec = spec;
        layout.colorScheme = colorScheme;
        return layout;
    }

    public TextBlockLayoutCreator(int i) {}
}

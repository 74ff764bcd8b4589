/*
 * Renders a close button. Its click goes through a ClickFactory handler with code 114, and its
 * modifier carries a fixed test tag plus an indexed modifier taken from a string resource.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;

public final class CloseButtonComponent2 extends BaseComponent {
    public FbUserSession session;

    @Override
    public Component render(ComponentContext4 scope) {
        // Create ClickHandler with factory
        Preconditions2.requireNonNull(scope);
        ClickFactory clickFactory = ClickFactory.createClickHandler(scope, this, 114);
        // Only the factory is supplied to ButtonActionSpec; its first two arguments stay null.
        ButtonActionSpec clickHandler = new ButtonActionSpec(null, null, clickFactory);

        // Build modifier chain
        Modifier modifier = StringResolver.applyIndexedModifier(
                BackgroundStyle.applyTestTag(Modifier.Companion, "quicksilver_tos_close_button"),
                scope,
                2132038903);

        // Create and return CloseButton
        return new CloseButton(clickHandler, modifier, null, 2132607090, 48, 24);
    }
}

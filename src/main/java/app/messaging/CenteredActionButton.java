/*
 * Renders one full-width, centered button inside a list sized to 100, and isEnabled picks the
 * button's text.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class CenteredActionButton extends BaseComponent {
    public FbUserSession session;
    public MigColorScheme colorScheme;
    public boolean isEnabled;

    @Override
    public Component render(ComponentContext4 ctx) {
        Preconditions2.checkArg(ctx, 0);

        // isEnabled only picks one of two string resources. Nothing in this method disables the
        // button.
        int text = isEnabled ? 2132034146 : 2132034147;
        Alignment2 crossAlign = Alignment2.CENTER;
        Alignment3 mainAlign = Alignment3.CENTER;
        Modifier modifier = UiHelpers.sizeTo100(Modifier.Companion);
        ArrayList<Component> children = CollectionUtils2.newArrayList();
        ButtonAccessibilityBuilder button = DrawableFactory.getButton(ctx);
        button.setMinHeight(35f);
        button.setColorScheme(colorScheme);
        button.setText(text);
        button.setFullWidth();
        button.setCentered();
        button.applyDefaults();
        // All setters must run before this call, which adds the button as the list's only child.
        ListUtils.addBuilt(button, children);

        return UiFactory.createListComponent(modifier, mainAlign, crossAlign, children);
    }
}

/*
 * Renders a column holding a single accent-colored divider, centered, on an empty box with default
 * padding.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class AccentCenteredComponent extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext c) {
        // Fails fast on a null context before any layout is built.
        NullChecks.checkParameterNotNull(c, 0);
        ItemAlignment alignment = ItemAlignment.CENTER;
        ComponentBox box = BoxBuilder.buildBox(
            ComponentBox.EMPTY,
            null,
            ProviderFactory.getDefaultPadding(),
            null,
            null
        );

        ArrayList children = CollectionFactory.newArrayList();

        // The divider resolves the accent role against this component's color scheme, so changing
        // the scheme field changes the divider color.
        MigColorScheme colorScheme = this.colorScheme;
        ThemeColor color = ThemeColor.ACCENT;
        Component component = new ColorDivider(null, color, colorScheme, null);

        children.add(component);

        // The center alignment is handed to the column so the lone divider sits centered in it.
        component = new ColumnComponent(
            box,
            null,
            null,
            null,
            null,
            null,
            alignment,
            null,
            null,
            children,
            false
        );

        return component;
    }
}

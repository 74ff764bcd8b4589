/*
 * Renders a container with one accent divider centered on both axes, over a background in the
 * scheme's primary color. The context style first gets the primary color, then default padding,
 * and the divider is the only child.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class AccentIconComponent extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext c) {
        BaseStyle style = DrawableFactory.getStyle(c, 0);
        MigColorScheme colorScheme = this.colorScheme;

        // The same scheme colors this background and the divider below, so both follow one theme.
        ComponentBox primaryStyle = UiFactory.applyPrimaryColor(
            style,
            colorScheme
        );

        ComponentBox box = BoxBuilder.buildBox(
            primaryStyle,
            null,
            ProviderFactory.getDefaultPadding(),
            null,
            null
        );

        ItemAlignment alignment = ItemAlignment.CENTER;
        Justification crossAlignment = Justification.CENTER;
        ArrayList children = CollectionFactory.newArrayList();

        ThemeColor color = ThemeColor.ACCENT;
        Component component = new ColorDivider(null, color, colorScheme, null);

        children.add(component);

        // Justification and item alignment are both center, which centers the lone divider along
        // and across the container.
        ComponentResult result = new ComponentResult(
            box,
            null,
            null,
            null,
            crossAlignment,
            alignment,
            null,
            null,
            children,
            false
        );

        return result;
    }
}

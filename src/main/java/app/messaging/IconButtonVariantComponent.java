/*
 * Renders the same outline icon column as IconButtonComponent, with the same icon spec and the
 * same single-service bindings. The only difference is the tag 65 passed to createLoggedBox.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class IconButtonVariantComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public View.OnClickListener onClick;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkParameter(c, 0);
        ButtonVariant2 variant = ButtonVariant2.OUTLINE;
        BackgroundType iconColor = BackgroundType.PRIMARY_ICON;
        IconSpec icon = new IconSpec(IconGlyph.DEFAULT_ICON,
                IconSize.SIZE_24, variant, iconColor,
                null, false);
        Pair2[] pairBindings = ViewHelpers2Kt.createSingleServiceArray();

        // The logged box wraps an empty box for this component, and the icon is the column's only
        // child.
        return DrawableFactory.withBindings(
            new ColumnComponent(
                    ArenaLoggingHelper.createLoggedBox(ComponentBox.EMPTY,
                            c, this, 65),
                    null, null, null, null, null, null, null, null,
                    ProviderFactory.listOf(icon)
                    , false), null, pairBindings);
    }
}

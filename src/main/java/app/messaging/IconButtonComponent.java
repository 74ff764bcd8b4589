/*
 * Renders a column holding one 24-size outline icon in the primary icon color. The column sits in
 * a box logged through ArenaLoggingHelper with the tag 63. The single-service binding array is
 * then attached to the finished column.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class IconButtonComponent extends BaseComponent {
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

        // The bindings go in the third argument of withBindings, and the second argument is left
        // null.
        return DrawableFactory.withBindings(
            new ColumnComponent(ArenaLoggingHelper.createLoggedBox(ComponentBox.EMPTY, c, this, 63),
                    null, null, null, null, null, null, null, null,
                    ProviderFactory.listOf(icon)
                    , false), null, pairBindings);
    }
}

/*
 * Renders one selectable icon row through ComponentBuilderHelper.createIconRow. It supplies colors
 * and two spacing values, plus a box built from a 144 float modifier. ActionDispatcher3 wraps that
 * box with id 43 and creates the click action with id 44, both pointing back to this component.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function1;

public final class AvatarRow extends BaseComponent {

    public MigColorScheme colorScheme;

    public boolean isSelected;

    public String label;

    public Function1 onClick;

    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.requireNonNull(c, 0);
        MigColorScheme migColorScheme = this.colorScheme;
        int backgroundColor = migColorScheme.getElevationColor();
        // Selection changes only the foreground: the primary UI color when selected, the card
        // color otherwise. The background is the elevation color either way.
        int foregroundColor = this.isSelected ? migColorScheme.getPrimaryUiColor() : migColorScheme.getCardColor();
        long avatarSpacingSmall = Clock4.getAvatarSpacingSmall();
        long avatarSpacingLarge = Clock4.getAvatarSpacingLarge();
        // The large spacing is passed before the small one, the reverse of the order they are read
        // above.
        return ComponentBuilderHelper.createIconRow(c, ActionDispatcher3.wrap(ViewHelpers.applyFloatModifier(ComponentBox.EMPTY, 144.0f), this, 43), ActionDispatcher3.create(this, 44), foregroundColor, backgroundColor, avatarSpacingLarge, avatarSpacingSmall);
    }
}

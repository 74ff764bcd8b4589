/*
 * Renders one selectable icon row through ComponentBuilderHelper.createIconRow. Its box is a 160
 * float modifier plus spacing scaled by the device font scale, and it passes the small size and
 * special spacing. Clicks are dispatched back to this component as id 40.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function1;

public final class IconButtonRow extends BaseComponent {

    public MigColorScheme colorScheme;

    public ComponentHandle dataSource;

    public boolean isSelected;

    public Function1 onSelect;

    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.requireNonNull(c, 0);
        MigColorScheme migColorScheme = this.colorScheme;
        int backgroundColor = migColorScheme.getElevationColor();
        // Selected rows take the primary UI color, others the card color; the background is always
        // the elevation color.
        int foregroundColor = this.isSelected ? migColorScheme.getPrimaryUiColor() : migColorScheme.getCardColor();
        long sizeSmallBits = UiHelpers.sizeOf(SizeEnum.SMALL);
        long spacingSpecial = Clock4.getSpacingSpecial();
        // The spacing is fontScale times 180, so it is 180 at scale 1.0 and 234 at scale 1.3.
        return ComponentBuilderHelper.createIconRow(c, SpacingFactory.applySpacing(ViewHelpers.applyFloatModifier(ComponentBox.EMPTY, 160.0f), UiHelpers.getConfiguration(c.componentContext).fontScale * 180.0f), ActionDispatcher3.create(this, 40), foregroundColor, backgroundColor, spacingSpecial, sizeSmallBits);
    }
}

/*
 * Renders one transparent cross-circle icon button at SIZE_32, whose click returns to this
 * component through SwitchLambda3 with index 121. Its text argument is a resource formatted with
 * buttonInfo.label. Its top and bottom padding come from a negative value of the icon size, and
 * PRIMARY is used for both colour-role slots.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function1;

public final class CloseIconButtonSection extends BaseComponent {
    public ButtonInfo buttonInfo;
    public MigColorScheme colorScheme;
    public Function1 onClick;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkContext(componentContext);
        IconType closeIcon = IconType.CROSS_CIRCLE;
        IconSize iconSizeSpec = IconSize.SIZE_32;
        MigColorScheme migColorScheme = this.colorScheme;
        // buttonInfo must be non-null, because label is read from it directly.
        String formatted = StringResources2.getFormatted(componentContext, this.buttonInfo.label, 2132025830);
        ColorRole colorRole2 = ColorRole.PRIMARY;
        return new ButtonComponent5(closeIcon, iconSizeSpec, new ButtonActionSpec(null, null, SwitchLambda3.create(this, 121)), null, UiHelpers.paddingTopBottom(ComponentBox.EMPTY, Dimension2.ofNegative(Clock4.getIconSize(), -1)), colorRole2, null, null, colorRole2, IconButtonStyle.TRANSPARENT_ENABLED, null, migColorScheme, formatted, true);
    }
}

/*
 * Renders a navigation button whose look depends on the model type, compared by reference to
 * LazyMode constants. MODE_A gives a size-24 back chevron, mirrored in right-to-left layouts and
 * drawn as a centered image. Any other type gives a size-32 icon button, showing three vertical
 * dots for MODE_B and a keyboard icon otherwise. Both paths use the theme's color scheme and the
 * model's label, enabled flag and modifier.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class NavIconButtonComponent extends BaseComponent {
    public final ButtonTheme colorSchemeSource;
    public final NavIconModel model;

    public NavIconButtonComponent(ButtonTheme colorSchemeSource, NavIconModel model) {
        this.colorSchemeSource = colorSchemeSource;
        this.model = model;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Component2 createCenterInsideImage;
        Preconditions2.checkNotNull(componentContext);
        NavIconModel navIconModel = this.model;
        Integer iconType = navIconModel.type;
        if (iconType == LazyMode.MODE_A) {
            IconType iconType2;
            IconType iconType3 = IconType.CHEVRON_LEFT;
            // Right-to-left layouts swap in the right-pointing chevron so it still points toward
            // the start edge.
            if (LayoutUtils.isRtl(componentContext.componentContext.context)) {
                iconType2 = IconType.CHEVRON_RIGHT;
            } else {
                iconType2 = iconType3;
            }
            IconSize iconSize = IconSize.SIZE_24;
            MigColorScheme migColorScheme = colorSchemeSource.scheme;
            boolean enabled = navIconModel.enabled;
            ColorRole primary;
            // A disabled model draws the icon in the disabled color, and false is also passed to
            // withEnabled on the modifier.
            if (enabled) {
                primary = ColorRole.PRIMARY;
            } else {
                primary = ColorRole.DISABLED;
            }
            ComponentBox modifier = BackgroundBuilder.withEnabled(UiHelpers.withButtonText(navIconModel.modifier, navIconModel.label), enabled);
            // The background is built from the scheme with a dimension encoded from 22. The
            // modifier is wrapped with a lambda bound to this component under case 100.
            createCenterInsideImage = UiHelpers.createCenterInsideImage(iconType2, iconSize, InboxActionLambda.wrapLambda(BackgroundBuilder.withBackground(ButtonBackgroundBuilder.forScheme(migColorScheme, UiFactory.encodeDimensionBits(componentContext, 22)), modifier), this, 100), primary, migColorScheme);
        } else {
            IconType closeIcon;
            ColorKey2 colorKey;
            ActionSheetFlag flag;
            Integer i = LazyMode.MODE_B;
            if (iconType == i) {
                closeIcon = IconType.DOTS_3_VERTICAL;
            } else {
                closeIcon = IconType.KEYBOARD;
            }
            IconSize iconSizeSpec2 = IconSize.SIZE_32;
            MigColorScheme migColorScheme2 = colorSchemeSource.scheme;
            // MODE_B gets a transparent color key with the default sheet flag; other types get no
            // color key and TRANSPARENT_ENABLED instead.
            if (iconType == i) {
                colorKey = ColorKey2.TRANSPARENT;
                flag = ActionSheetFlag.DEFAULT;
            } else {
                colorKey = null;
                flag = ActionSheetFlag.TRANSPARENT_ENABLED;
            }
            boolean z = navIconModel.useSurface;
            BottomSheetFragmentDelegate colorRole = z ? ColorRole.SURFACE : ColorRole.PRIMARY;
            String str2 = navIconModel.label;
            boolean z2 = navIconModel.enabled;
            // Buttons on the non-MODE_A path route their action through case 101 of this
            // component.
            InboxActionLambda lambda = InboxActionLambda.forCase(this, 101);
            ButtonActionSpec actionSpec = new ButtonActionSpec(null, null, lambda);
            ComponentBox modifier2 = navIconModel.modifier;
            // Only MODE_C adds a scheme color, using primary text when useSurface is set and the
            // secondary enabled color otherwise, plus the small dimension through applyLongValue.
            if (iconType == LazyMode.MODE_C) {
                ComponentBox colored = ViewHelpers.applySchemeColor(modifier2, z ? TextColor.PRIMARY : ButtonState.SECONDARY_BUTTON_ENABLED, migColorScheme2);
                Field field = ContentDefaults.DEFAULT_LOGGER;
                modifier2 = ComponentFactory2.applyLongValue(colored, Clock4.getDimenSmall());
            }
            createCenterInsideImage = new ButtonComponent5(closeIcon, iconSizeSpec2, actionSpec, null, modifier2, colorRole, null, colorKey, ColorRole.PRIMARY, flag, null, migColorScheme2, str2, z2);
        }
        return createCenterInsideImage;
    }
}

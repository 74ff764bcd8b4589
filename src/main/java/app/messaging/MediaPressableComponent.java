/*
 * Renders a single pressable control inside a padded section aligned to the flex end. The
 * control's click dispatches with a remembered icon provider and this component. Its pressed state
 * uses a colour resolved from the context for the media-pressed background type.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class MediaPressableComponent extends BaseComponent {
    public int iconResId;
    public int descriptionResId;
    public MigColorScheme colorScheme;

    @Override
    public final Component2 render(ComponentContext3 c) {
        Preconditions2.checkParameterNotNull(c, 0);
        // The group is ended in `finally`, so it closes whether or not the remember call throws.
        c.startGroup(1514762510, 0);
        IconProvider2 iconProvider;
        try {
            // With no keys, the provider is created once and kept across renders.
            iconProvider = (IconProvider2) ValueSupplier2.remember(c, new Object[0], 80);
        } finally {
            c.endGroup();
        }
        Alignment3 alignment = Alignment3.FLEX_END;
        BaseStyle base = ComponentBox.BASE;
        ComponentBox box = BoxUtils.paddingAll(base, ViewHelpers2.defaultPadding());
        ArrayList children = CollectionFactory.newArrayList();
        long size = Clock4.iconSizeValue();
        ComponentContext componentContext = c.context;
        // The pressed colour is resolved again on every render, so it follows the current context.
        int pressedColor = ColorResolver3.resolveColor(componentContext, BackgroundType.MEDIA_PRESSED);
        // The icon size and padding come from shared values, so the pressable's size does not
        // depend on this component's fields.
        children.add(ComponentBuilderHelper.pressable(c, base, ActionDispatcher2.of(iconProvider, this, 43),
                pressedColor, size, Clock4.paddingValue()));
        return new Section(box, null, null, null, alignment, null, null, null, children, false);
    }
}

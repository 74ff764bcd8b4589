/*
 * Wraps an optional child in a full-width, padded box with an 18.0-radius rounded background
 * coloured from the scheme, inside a stack. When child is null, the rounded box still renders,
 * only empty.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class OptionalChildComponent extends BaseComponent {
    /**
     * Read once at class load, then converted to a dimension for the padding on all sides.
     */
    public static final int smallSpacing = SizeEnum.SMALL.getValue();
    public Component child;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 componentContext4) {
        Preconditions2.requireParameter(componentContext4, 0);
        Pair2[] providers = ViewHelpers2.noProviders();
        BaseStyle componentBox = ComponentBox.EMPTY;
        ArrayList children = CollectionFactory.newArrayList();
        ComponentContext2 androidContext = componentContext4.androidContext;
        int color = this.colorScheme.getElevationColor();
        // The order is rounded background (given the context's userKey), then small padding on all
        // sides, then fill width.
        ComponentBox box = BoxUtils.fillWidth(BoxUtils.paddingAll(
                AnimationFinisher.roundedBackground(androidContext.userKey, componentBox, 18.0f, color),
                UiHelpers.toLongDimensionInt(smallSpacing)));
        ArrayList inner = CollectionFactory.newArrayList();
        Component component = this.child;
        if (component != null) {
            inner.add(component);
        }
        children.add(new Section(box, null, null, null, null, null, null, null, inner, false));
        // The outer stack uses the plain empty box, so only the inner section carries styling.
        return DrawableFactory.wrapWithProviders(
                new StackSection(componentBox, null, null, null, null, null, null, null, null, children, false), null,
                providers);
    }
}

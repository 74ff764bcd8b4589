/*
 * Resolves image props to a scaled image, remembers a drawable built from that result, and shows
 * it center-cropped at the resolved size. The padding style is used as the base for the size.
 * LazyComponentFactory2 returns this component.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ScaledImageComponent extends BaseComponent {
    public ImageProps imageProps;
    public ComponentBox padding;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkNotNull(componentContext, 0);
        componentContext.startSection(-2131794764, 0);
        ResolvedScaledImage obtainProps;
        try {
            obtainProps = (ResolvedScaledImage) SessionResolver.resolve(componentContext, this.imageProps);
        } catch (Throwable e) {
            componentContext.endSection();
            throw e;
        }
        componentContext.endSection();
        // The size is computed from the resolved dp value and later applied on top of the padding
        // style.
        long size = DrawableFactory.sizeOf(obtainProps.sizeDp);
        componentContext.startSection(-2131794763, 0);
        Drawable icon;
        try {
            Object[] objArr = {obtainProps};
            // Keyed on the resolved value, so the drawable is rebuilt when resolution yields a
            // changed value.
            icon = DrawableRemember.remember(componentContext, CallbackFactory.lambda(obtainProps, 60), objArr);
        } catch (Throwable e) {
            componentContext.endSection();
            throw e;
        }
        return new DrawableComponent(icon, ImageView.ScaleType.CENTER_CROP, UiHelpers.withSize(padding, size));
    }
}

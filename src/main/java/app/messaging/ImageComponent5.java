/*
 * Renders a drawable scaled with CENTER_CROP inside the given box. The drawable is produced by a
 * lambda that goes through RememberCache, keyed on the image type and size, so a different pair of
 * keys yields a fresh drawable.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageComponent5 extends BaseComponent {
    public final ComponentBox modifier;
    public final IconType2 imageType;
    public final Integer imageSize;

    public ImageComponent5(ComponentBox modifier, IconType2 iconType, Integer size) {
        // Only the icon type is required. The size and the modifier may be null.
        Preconditions2.checkNotNullParameter(iconType);
        this.imageType = iconType;
        this.imageSize = size;
        this.modifier = modifier;
    }

    @Override
    public Component render(ComponentState state) {
        Preconditions2.checkArgs(state, 0);
        state.enterScope(-1016752468, 0);
        Drawable drawable;
        try {
            Object[] keys = {this.imageType, this.imageSize};
            drawable = RememberCache.remember(state, RenderLambda.create(state, this, 44), keys);
        } catch (Throwable e) {
            state.exitScope();
            throw e;
        }
        ComponentBox modifier = this.modifier;
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        return new DrawableComponent(drawable, scaleType, modifier);
    }
}

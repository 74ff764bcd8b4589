/*
 * An image: shows a drawable in an ImageView, scaled by the given scale type, with the style's
 * common props (size, padding, background, ...). With useIntrinsicSize the view keeps the
 * drawable's own width-to-height ratio when the style gives it only one side; without it the view
 * takes the size the style gives and the drawable is scaled into it.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.Objects;

public final class ImageComponent2 extends Component2 {
    public final Drawable drawable;
    public final ImageView.ScaleType scaleType;
    public final boolean useIntrinsicSize;

    public ImageComponent2(Drawable drawable, ImageView.ScaleType scaleType, ComponentBox style, boolean useIntrinsicSize) {
        super(ImageComponent2.class);
        this.drawable = drawable;
        this.scaleType = scaleType;
        this.mCommonStyle = style;
        this.useIntrinsicSize = useIntrinsicSize;
    }

    /** Two images describe the same UI when they show the same drawable the same way. */
    @Override
    public boolean isEquivalentProps(Component2 other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageComponent2)) {
            return false;
        }
        ImageComponent2 image = (ImageComponent2) other;
        return drawable == image.drawable && scaleType == image.scaleType
                && useIntrinsicSize == image.useIntrinsicSize && Objects.equals(mCommonStyle, image.mCommonStyle);
    }

    @Override
    public View createView(ComponentContext c) {
        ImageView view = new ImageView(c.androidContext);
        view.setScaleType(scaleType != null ? scaleType : ImageView.ScaleType.FIT_CENTER);
        view.setAdjustViewBounds(useIntrinsicSize);
        view.setImageDrawable(drawable);
        return view;
    }
}

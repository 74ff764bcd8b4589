package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * The built-in image component: shows one drawable (given as a drawable or a resource id) in an
 * image view, scaled by its scale type and tinted with its color where one is set. Callers get a
 * ComponentBuilder for it under each name they use, set its props and the common style there, and
 * read the finished component from the builder.
 */
public class BuiltComponent extends Component {
    public Drawable drawable;
    public int drawableRes;
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    /** The tint color; null leaves the drawable's own colors. */
    public Integer tintColor;
    public float scale = 1.0F;
    public CharSequence contentDescription;
    /** A style resource the image view takes its defaults from (0 for none). */
    public int styleRes;

    public static ComponentBuilder create(ComponentContext2 context) {
        return new ComponentBuilder(context, new BuiltComponent());
    }

    /** Whether the drawable to show has been given, as a drawable or a resource id. */
    public boolean hasDrawable() {
        return drawable != null || drawableRes != 0;
    }

    @Override
    public View createView(ComponentContext c) {
        Context androidContext = c.androidContext;
        ImageView view = new ImageView(androidContext, null, 0, styleRes);
        Drawable shown = drawable != null ? drawable : drawableRes != 0 ? androidContext.getDrawable(drawableRes) : null;
        view.setImageDrawable(shown);
        view.setScaleType(scaleType);
        if (tintColor != null) {
            view.setColorFilter(tintColor);
        }
        view.setScaleX(scale);
        view.setScaleY(scale);
        if (contentDescription != null) {
            view.setContentDescription(contentDescription);
        }
        return view;
    }
}

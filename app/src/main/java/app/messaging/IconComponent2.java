/*
 * Renders a single 16 by 16 image. render hands both the drawable and the resource id from its
 * fields to one builder, fixes the size and scale type, then finishes the builder and returns its
 * checked component; userSession is not read here.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;

public final class IconComponent2 extends BaseComponent {
    public int iconResId;
    public Drawable iconDrawable;
    public FbUserSession userSession;

    public IconComponent2() {
        super(0);
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context);

        ComponentBuilder builder = BuiltComponent.create(context.componentContext);

        Drawable iconDrawable = this.iconDrawable;
        int iconResId = this.iconResId;

        builder.setIconDrawable(iconDrawable);
        builder.setIconResId(iconResId);

        // Equal width and height make the icon box square whatever the image's own shape, and
        // ScaleType.CENTER draws the image at its natural size centered in that box.
        builder.setWidth(16f);
        builder.setHeight(16f);

        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER;
        builder.setScaleType(scaleType);

        builder.finish();
        BuiltComponent component = builder.component;
        Preconditions2.checkNotNullResult(component);
        return component;
    }
}

/*
 * Builds a component that shows an avatar background drawable chosen by layoutVariant and scaled
 * with FIT_CENTER.
 */
package app.messaging;

import android.widget.ImageView;
import com.facebook.orca.sheul.R;

public final class LayoutVariantComponent extends ProfilePhotoHost {
    public Integer layoutVariant;

    public LayoutVariantComponent(RenderContext context) {
        super(context);
    }

    public ComponentBuilder4 createComponent(PhotoContext photoContext) {
        ComponentBuilder2 componentBuilder;

        RenderContext context = this.context;

        componentBuilder = ComponentBuilderFactory.create(context);

        // 1 - v != 0 holds whenever v is not 1, so variant 1 gives the square background and any
        // other value, such as 0 or 2, gives the circle. layoutVariant must be set, because
        // unboxing null throws.
        int resourceId = 1 - layoutVariant.intValue() != 0 ? R.drawable.avatar_circle_background : R.drawable.avatar_square_background;

        AudienceStoreAccessor.setDrawableAndScale(DrawableResources.getDrawable(context, resourceId), ImageView.ScaleType.FIT_CENTER, componentBuilder);

        return componentBuilder;
    }
}

/*
 * Builds a square row with side length size. A custom ReelsOverlayDrawable forms the background,
 * and the reels icon is the content. The background gets the Android context, size as its radius,
 * and a feature flag read through userSession, so the flag is read once per render.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class ReelsIconComponent extends BaseComponent {
    public float size;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.requireNotNull(ca);
        IconProvider2 provider = InternalHelpers.getIconProvider();
        // The feature checker is looked up for the user session, and its isEnabled result is
        // copied into the background drawable.
        FeatureChecker featureChecker = (FeatureChecker) ServiceLocator4.get(this.userSession, 82376);
        ComponentContext context = ca.context;
        ComponentBuilder2 builder = RowBuilderFactory.create(context);

        float size = this.size;
        builder.setWidth(size);
        builder.setHeight(size);
        builder.applyDefaults();

        Context androidContext = context.androidContext;
        boolean enabled = featureChecker.isEnabled();
        // The Android context is checked for null after isEnabled is read but before it is stored
        // in the drawable.
        Preconditions2.requireNotNull(androidContext);

        ReelsOverlayDrawable bg = new ReelsOverlayDrawable();
        bg.context = androidContext;
        bg.radius = size;
        bg.enabled = enabled;
        // Paint flag 1 is Paint.ANTI_ALIAS_FLAG, so both drawables paint with smoothed edges.
        bg.paint = new Paint(1);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        builder.setBackground(bg);

        Drawable iconDrawable = provider.getIconDrawable(IconType.APP_INSTAGRAM_REELS);
        ReelsIconDrawable content = new ReelsIconDrawable();
        content.drawable = iconDrawable;
        content.paint = new Paint(1);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        BaseStyle emptyBox = ComponentBox.EMPTY;
        // FIT_CENTER scales the icon to fit inside the row while keeping its aspect ratio.
        builder.setContent(new ImageComponent2(content, scaleType, emptyBox, true));

        return builder.build();
    }
}

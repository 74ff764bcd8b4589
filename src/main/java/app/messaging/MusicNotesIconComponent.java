/*
 * Draws a music notes image from a URI and ties it to a shared transition that animates its X, Y
 * and scale. render registers that transition first. It then builds the image in one of two
 * layouts, depending on whether a size was given. With no size, it is a default-size square with
 * fixed rounded corners. With a size, it is a column of that size holding an image with
 * theme-rounded corners and a faint border.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.Color;

import java.util.ArrayList;

public final class MusicNotesIconComponent extends BaseComponent {

    public final String imageUri;
    /**
     * Always 1.0F, set by the constructor; applied as the image alpha in both branches.
     */
    public final float alpha;
    public final Float size;

    public MusicNotesIconComponent(String img, Float sz) {
        Preconditions2.checkNotNullArgument(img);
        super();
        this.imageUri = img;
        this.size = sz;
        this.alpha = 1.0F;
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNullParameter(context, 0);

        context.startGroup(2020941143, 0);
        AnimationConfig keyType;
        try {
            keyType = AnimationConfig.GLOBAL;
            InterpolatorHolder animation = AnimationFactory.create(keyType, "notes_music_icon_key");
            animation.animateAll(AnimationType2.X, AnimationType2.Y, AnimationType2.SCALE);
            ComponentFactory2.useTransitionListener(new KeyListener2(), context, animation, 350);
        } finally {
            context.endGroup();
        }

        ComponentBuilder2 builder;

        Number size = this.size;
        // With no size, the image takes the default icon size in pixels for both width and height,
        // and all four corner radii are set to 32.0F.
        if (size == null) {
            int iconSize = context.toPixels(StringResolver.defaultIconSize(context));
            builder = ComponentFactory4.imageBuilder(context.context);
            // Both branches give the image the same transition key and key type as the animation
            // registered above, so whichever layout is chosen is the one that animation targets.
            builder.transitionKey("notes_music_icon_key");
            builder.transitionKeyType(keyType);
            builder.callerContext("MusicNotesMusicIconComponent");
            builder.alpha(this.alpha);
            builder.widthPx(iconSize);
            builder.heightPx(iconSize);
            builder.imageUri(UriParser.parse(this.imageUri));
            DrawableBuilder drawableBuilder = ListUtils.newDrawableParams();
            drawableBuilder.cornerRadii = CacheStrategy.of(32.0F, 32.0F, 32.0F, 32.0F);
            ComponentBuilder2.applyDrawableParams(builder, drawableBuilder);
            return LayoutFactory.build(builder);
        } else {
            ComponentContext componentContext = context.context;
            float borderRadius = ResolvedTheme.fromView(componentContext).cornerRadius(CornerKey.ROUNDED_MEDIUM, componentContext);
            Resources system = Resources.getSystem();
            Preconditions2.checkNotNullValue(system);
            float strokeWidth = DisplayUtils2.dpToPx(system, 0.5F);
            // The given size is applied to the wrapping column rather than to the image builder,
            // which sets no width or height in this branch.
            ComponentBox containerStyle = BoundsReader.wrapContent(ListUtils.sizeOf(ComponentBox.EMPTY, size.floatValue()));

            ArrayList finalChildren = CollectionUtils2.newArrayList();
            builder = ComponentFactory4.imageBuilder(componentContext);

            builder.transitionKey("notes_music_icon_key");
            builder.transitionKeyType(keyType);
            builder.callerContext("MusicNotesMusicIconComponent");
            builder.alpha(alpha);
            builder.imageUri(UriParser.parse(this.imageUri));

            DrawableBuilder drawableParams = ListUtils.newDrawableParams();
            DrawableFactory.setCornerRadius(drawableParams, borderRadius);
            // An alpha of 38 out of 255, about 15 percent, makes the 0.5dp border a faint black
            // line.
            int strokeColor = Color.argb(38, 0, 0, 0);
            drawableParams.border = new ActionHandler8(strokeWidth, 0.0F, strokeColor, false);
            ComponentBuilder2.applyDrawableParams(builder, drawableParams);
            CollectionFactory.addBuilt(builder, finalChildren);
            return new ColumnComponent(containerStyle, null, null, null, null, null, null, null, null, finalChildren, false);
        }
    }

}

/*
 * Turns an image source into an Android Drawable and hands it to an image component builder.
 * createDrawable picks the drawable by the concrete subclass. A TemplateImage gets a
 * RoundedDrawable configured from its template, wrapped in a ShadowDrawable when a nonzero shadow
 * radius is set. A PrebuiltImage returns its stored drawable, and anything else becomes an
 * IconDrawable. loadImage calls createDrawable, optionally tints the result with a cached SRC_IN
 * color filter, maps the scale type name to an ImageView.ScaleType and passes both to the builder,
 * while accept routes visitors to their visitImage branch.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.util.SparseArray;
import android.widget.ImageView;

import com.facebook.common.callercontext.ContextChain;

import redex.$StoreFenceHelper;

public abstract class NativeImageBase implements ImageSource {
    /**
     * Template and icon images get a new drawable on every call, so callers can set bounds and
     * filters on it. A PrebuiltImage returns the same stored instance each time.
     */
    public Drawable createDrawable() {
        Drawable drawable;
        if (this instanceof TemplateImage) {
            TemplateImage tImg = (TemplateImage) this;
            RenderEnvironment renderEnv = tImg.renderEnv;
            GarvoriaTemplate template = tImg.template;

            // Colors default to Color.TRANSPARENT when the template does not supply them, so an
            // unset fill or stroke draws nothing visible.
            int fillColor = template.getIntValue(renderEnv, 45, 54, Color.TRANSPARENT);
            int strokeColor = template.getIntValue(renderEnv, 36, 53, Color.TRANSPARENT);

            // Corner, padding and border sizes are read with a 0.0f default and kept as ints.
            int cornerLeft = GarvoriaTemplate.getRoundedFloat(template, 0.0f, 43);
            int cornerTop = GarvoriaTemplate.getRoundedFloat(template, 0.0f, 44);
            int cornerRight = GarvoriaTemplate.getRoundedFloat(template, 0.0f, 40);
            int cornerBottom = GarvoriaTemplate.getRoundedFloat(template, 0.0f, 41);
            int padding = GarvoriaTemplate.getRoundedFloat(template, 0.0f, 42);
            int border = GarvoriaTemplate.getRoundedFloat(template, 0.0f, 38);
            int shadowColor = template.getIntValue(renderEnv, 46, 55, Color.TRANSPARENT);

            // When no shadow is set, this RoundedDrawable is the result; otherwise it becomes the
            // content that the ShadowDrawable wraps.
            RoundedDrawable base = new RoundedDrawable();
            drawable = base;
            base.paint = GraphicsUtil.newPaint(1);
            base.rect = RectFactory.newRect();
            base.rectF = GraphicsUtil.newRectF();
            base.fillColor = fillColor;
            base.strokeColor = strokeColor;
            base.cornerLeft = cornerLeft;
            base.cornerTop = cornerTop;
            base.cornerRight = cornerRight;
            base.cornerBottom = cornerBottom;
            base.padding = padding;
            base.border = border;
            base.shadowColor = shadowColor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            // The radius is an int widened to float, so any fraction is already gone. Only a value
            // of exactly 0 skips the wrapper.
            float shadowRadius = GarvoriaTemplate.getRoundedFloat(template, 0.0f, 48);
            if (shadowRadius != 0.0f) {
                float shadowOffset = GarvoriaTemplate.getRoundedFloat(template, 0.0f, 44);
                // Without a template value, the shadow color defaults to black at alpha 68 out of
                // 255.
                int shadowColor2 = template.getIntValue(renderEnv, 49, 56, Color.argb(68, 0, 0, 0));
                ShadowDrawable shadow = new ShadowDrawable(drawable);
                shadow.boundsDirty = true;
                shadow.shadowEnabled = true;
                shadow.shadowColor = shadowColor2;
                // The faded color keeps the RGB of the shadow color and scales its alpha by 0.078,
                // truncating the result. With the default alpha 68, 68 * 0.078 = 5.3, so the faded
                // alpha is 5.
                shadow.fadedShadowColor = Color.argb((int) (Color.alpha(shadowColor2) * 0.078F), Color.red(shadowColor2),
                        Color.green(shadowColor2), Color.blue(shadowColor2));
                Paint paint = GraphicsUtil.newPaint(5);
                shadow.shadowPaint = paint;
                GraphicsUtil.applyFillStyle(paint);
                shadow.offset = Math.round(shadowOffset);
                shadow.shadowRect = GraphicsUtil.newRectF();
                // The edge paint is copied after the fill style is applied, so it differs from the
                // shadow paint only in having anti-aliasing turned off.
                shadow.edgePaint = new Paint(paint);
                shadow.edgePaint.setAntiAlias(false);
                // Negative radii throw an argument exception. The check runs after the wrapper is
                // built, so the throw discards the wrapper.
                if (shadowRadius < 0.0f) {
                    throw CollectionFactory.newArgumentException(StringTable.lookupString(983));
                }
                int rounded = Math.round(shadowRadius);
                // The shadow size is rounded down to an even value
                float size = rounded % 2 == 1 ? rounded - 1 : rounded;
                // For example, a radius of 7 gives a size of 6 and a scaled size of
                // FloatOps.scale(6, 1.5F), while a radius of 8 stays 8. The fields, the dirty flag
                // and invalidateSelf are touched only when the size actually changes.
                if (shadow.shadowSize != size) {
                    shadow.shadowSize = size;
                    shadow.scaledShadowSize = FloatOps.scale(size, 1.5F);
                    shadow.boundsDirty = true;
                    shadow.invalidateSelf();
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return shadow;
            }
        } else {
            if (this instanceof PrebuiltImage) {
                return ((PrebuiltImage) this).drawable;
            }
            drawable = new IconDrawable(this, 4);
        }
        return drawable;
    }

    /**
     * Double dispatch: the visitor receives this object as a NativeImageBase, so its visitImage
     * branch runs rather than visitRequest.
     */
    @Override
    public final void accept(ImageVisitor visitor) {
        visitor.visitImage(this);
    }

    @Override
    public ComponentBuilder4 loadImage(PointF size, final ContextChain callerContext, UiComponentContext c, String scaleType,
                                       int colorMultiplier) {
        Context context = c.androidContext;
        Drawable drawable = createDrawable();
        // A colorMultiplier of 0 means no tint. Any other value is used as an ARGB color drawn
        // with SRC_IN, which replaces the drawable's colors while keeping its alpha shape.
        if (colorMultiplier != 0) {
            // The level is saved before the drawable may be replaced by a copy, so it can be
            // restored on a LevelListDrawable below.
            int level = drawable.getLevel();
            Drawable.ConstantState constantState = drawable.getConstantState();
            if (constantState != null) {
                // Copying through ConstantState and calling mutate keeps the filter from reaching
                // other drawables that share the state, such as the single PrebuiltImage instance.
                // A drawable without constant state is tinted in place.
                drawable = constantState.newDrawable(context.getResources()).mutate();
            }
            // Color filters are shared per color
            SparseArray<ColorFilter> sSparseArray = SparseArrayHolder2.map;
            ColorFilter colorFilter;
            // The map is static and can be reached from any thread, so the lookup and insert
            // happen under its lock. Each distinct color creates one filter, which later calls
            // reuse.
            synchronized (sSparseArray) {
                colorFilter = sSparseArray.get(colorMultiplier);
                if (colorFilter == null) {
                    colorFilter = new PorterDuffColorFilter(colorMultiplier, PorterDuff.Mode.SRC_IN);
                    sSparseArray.put(colorMultiplier, colorFilter);
                }
            }
            drawable.setColorFilter(colorFilter);
            if (drawable instanceof LevelListDrawable) {
                drawable.setLevel(level);
            }
        }
        ThreadViewHelper.initFromContext(context, MobileConfigProvider.getDefaultConfig());
        ImageComponentBuilder renderComponent = ComponentBuilderFactory.createBuilder(c);
        // CENTER_CROP is used when scaleType is null, shorter than three characters, or has a
        // third character that matches neither case.
        ImageView.ScaleType scaletype = ImageView.ScaleType.CENTER_CROP;
        if (scaleType != null) {
            // The scale type is chosen by the third character of its name
            try {
                // A third character of 'N' selects FIT_CENTER and 'R' selects FIT_XY. On a shorter
                // string, charAt(2) throws and the catch falls back to CENTER_CROP.
                switch (scaleType.charAt(2)) {
                    case 'N':
                        scaletype = ImageView.ScaleType.FIT_CENTER;
                        break;
                    case 'R':
                        scaletype = ImageView.ScaleType.FIT_XY;
                        break;
                    default:
                        scaletype = ImageView.ScaleType.CENTER_CROP;
                }
            } catch (Exception err) {
                scaletype = ImageView.ScaleType.CENTER_CROP;
            }
        }
        AudienceStoreAccessor.setScaleType(drawable, scaletype, renderComponent);
        return renderComponent;
    }
}

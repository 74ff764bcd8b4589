/*
 * Builds the round call-control buttons: each one is an icon from IconResolver2, tinted with a
 * color from the MigColorScheme, centered over a filled oval and stacked into a LayerDrawable. The
 * four ServiceLocator7 fields are read through supplier.get() inside the static getters on every
 * call, and the factory keeps none of the results. The static helpers take the factory as an
 * argument and are shared by the instance builders. createSelectableIcon and getMoreIcon instead
 * pass per-state layers to StateDrawables.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class CallIconFactory {
    /**
     * Supplies the IconResolver2 that getIconResolver casts and returns. Every glyph in this class
     * is created through it.
     */
    public final ServiceLocator7 iconsProvider;
    /**
     * Read only in createSelectableIcon, where the resolved object is cast to BadgeIconProvider
     * and handed to StateDrawables.
     */
    public final ServiceLocator7 optionalFeatureRef;
    public final ServiceLocator7 contextRef;
    /**
     * Supplies the MigColorScheme read by getColorScheme. Every color here comes from it, except
     * the one explicit Resources color in getMicrophoneCrossIcon.
     */
    public final ServiceLocator7 colorSchemeProvider;

    /**
     * Only creates the providers. The scheme and the resolver are fetched later, when a getter
     * calls supplier.get().
     */
    @NeverInline
    public CallIconFactory() {
        this.iconsProvider = ThreadViewHelper.getMessagingProvider();
        this.optionalFeatureRef = ServiceLocator6.createProvider(82374);
        this.contextRef = ContextProviders.createContextProvider();
        this.colorSchemeProvider = ServiceLocator5.createColorSchemeProvider();
    }

    /**
     * Maps the int flag from the builders to an icon color. Callers pass z ? 1 : 0, so any nonzero
     * value gives the disabled color and zero gives the always-white color. Example:
     * createMicrophoneIcon with z = true passes 1 and gets getDisabledColor().
     */
    public static int getIconColor(CallIconFactory callIconFactory, int selected) {
        MigColorScheme colorScheme = CallIconFactory.getColorScheme(callIconFactory);
        if (selected != 0) {
            return colorScheme.getDisabledColor();
        }
        return colorScheme.getAlwaysWhiteColor();
    }

    /**
     * Builds a solid oval (shape 1 is GradientDrawable.OVAL) whose intrinsic size comes from two
     * dimension resources rounded to whole pixels. Equal width and height dimensions give a
     * circle; different ones give an ellipse.
     */
    public static final GradientDrawable createCircleDrawable(Resources resources, int color, int widthResId, int heightResId) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setShape(1);
        drawable.setSize(resources.getDimensionPixelSize(widthResId), resources.getDimensionPixelSize(heightResId));
        return drawable;
    }

    /**
     * Default background for the simpler builders: an oval in the scheme's thin color.
     * iconSpec.iconResId is used as the width dimension and iconSpec.labelResId as the height
     * dimension.
     */
    public static GradientDrawable createDefaultCircle(Resources resources, IconSpec iconSpec, CallIconFactory callIconFactory) {
        return CallIconFactory.createCircleDrawable(resources, CallIconFactory.getColorScheme(callIconFactory).getThinColor(), iconSpec.iconResId, iconSpec.labelResId);
    }

    /**
     * Stacks backgroundDrawable under iconDrawable in a two-layer LayerDrawable, after setting the
     * icon's gravity to 17 (Gravity.CENTER) so the icon sits in the middle of the larger circle.
     */
    public static final LayerDrawable combineIconLayers(Drawable iconDrawable, Drawable backgroundDrawable) {
        Drawable drawable;
        drawable = iconDrawable;
        // Unwrap nested wrappers, handing each delegate the wrapper's callback.
        while (drawable instanceof WrapperDrawable) {
            WrapperDrawable wrapper = (WrapperDrawable) drawable;
            Drawable delegate = wrapper.delegate;
            if (delegate == null) {
                break;
            }
            delegate.setCallback(wrapper.getCallback());
            drawable = delegate;
        }
        // The BitmapDrawable test uses the original argument, not the unwrapped drawable. A bitmap
        // inside a WrapperDrawable therefore reaches the else branch and is centered only if the
        // innermost drawable is GravityCapable.
        if (iconDrawable instanceof BitmapDrawable) {
            ((BitmapDrawable)iconDrawable).setGravity(17);
        } else {
            if (drawable instanceof GravityCapable) {
                GravityDrawable gravityDrawable = (GravityDrawable) drawable;
                GravityState drawableState = gravityDrawable.state;
                // Gravity is rewritten only when it differs from 17, so an icon that is already
                // centered is left alone and no invalidation runs. The dirty flag is set before
                // invalidateGravity is called.
                if (drawableState.gravity != 17) {
                    drawableState.gravity = 17;
                    gravityDrawable.dirty = true;
                    GravityDrawable.invalidateGravity(gravityDrawable);
                }
            }
        }
        // Layer 0 is drawn first, so the background circle lies under the icon.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable, iconDrawable});
        return layerDrawable;
    }

    /**
     * Returns whatever the icons provider supplies, cast to IconResolver2. Any other type fails
     * here with ClassCastException.
     */
    public static final IconResolver2 getIconResolver(CallIconFactory callIconFactory) {
        Object supplier = callIconFactory.iconsProvider.supplier.get();
        return (IconResolver2)supplier;
    }

    public static final MigColorScheme getColorScheme(CallIconFactory callIconFactory) {
        return (MigColorScheme) callIconFactory.colorSchemeProvider.supplier.get();
    }

    /**
     * A single icon with no circle behind it. The crossed microphone is tinted with a color
     * resource read without a theme (null).
     */
    public final Drawable getMicrophoneCrossIcon(Resources resources) {
        return CallIconFactory.getIconResolver(this).createDrawable(IconType.MICROPHONE_CROSS, resources.getColor(2132344843, null));
    }

    /**
     * The caller's background resource fills all four background slots and the three-dots icon
     * fills all four icon slots of createOptionalDrawable. The two trailing false flags are passed
     * through unchanged.
     */
    public final Drawable getMoreIcon(Resources resources, int backgroundResId) {
        IconResolver2 iconResolver = CallIconFactory.getIconResolver(this);
        ResourceDrawable moreIcon = ResourceDrawable.ofResolved(IconType.DOTS_3_HORIZONTAL, iconResolver);
        ResourceDrawable normalIcon = ResourceDrawable.of(backgroundResId, 0);
        return StateDrawables.createOptionalDrawable(resources, normalIcon, normalIcon, normalIcon, normalIcon, moreIcon, moreIcon, moreIcon, moreIcon, false, false);
    }

    /**
     * A selectable round button. It builds a flat-base-30 circle and a white circle, puts each in
     * its own DrawableHolder, and lets buildStateDrawable switch the layers on
     * android.R.attr.state_selected, with the resolved icon in all four icon slots.
     */
    public final Drawable createSelectableIcon(Resources resources, IconType iconType, MigColorScheme migColorScheme) {
        BadgeIconProvider badgeIconProvider = (BadgeIconProvider) ServiceLocator7.resolve(this.optionalFeatureRef);
        int normalCircleColor = migColorScheme.getFlatBase30Color();
        GradientDrawable normalCircle = new GradientDrawable();
        normalCircle.setColor(normalCircleColor);
        normalCircle.setShape(1);
        int dimensionPixelSize = resources.getDimensionPixelSize(2132410370);
        // Width and height both come from the same dimension, so the oval is a true circle; the
        // white circle below uses the same size.
        normalCircle.setSize(resources.getDimensionPixelSize(2132410370), dimensionPixelSize);
        DrawableHolder normalHolder = new DrawableHolder();
        normalHolder.drawable = normalCircle;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        int alternateCircleColor = migColorScheme.getWhiteColor();
        GradientDrawable alternateCircle = new GradientDrawable();
        alternateCircle.setColor(alternateCircleColor);
        alternateCircle.setShape(1);
        int dimensionPixelSize2 = resources.getDimensionPixelSize(2132410370);
        alternateCircle.setSize(resources.getDimensionPixelSize(2132410370), dimensionPixelSize2);
        DrawableHolder alternateHolder = new DrawableHolder();
        alternateHolder.drawable = alternateCircle;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ResourceDrawable backgroundIcon = ResourceDrawable.of(2132542263, 0);
        ResourceDrawable resolvedIcon = ResourceDrawable.ofResolved(iconType, CallIconFactory.getIconResolver(this));
        Drawable stateDrawable = StateDrawables.buildStateDrawable(resources, badgeIconProvider, normalHolder, backgroundIcon, alternateHolder, backgroundIcon, resolvedIcon, resolvedIcon, resolvedIcon, resolvedIcon, android.R.attr.state_selected, false, false, true, false);
        // After the build, the state drawable takes the alpha of whatever the normal holder now
        // holds. If that drawable is null, the alpha copy is skipped.
        Drawable drawable = normalHolder.drawable;
        if (drawable != null) {
            StateDrawables.setLayerAlpha(stateDrawable, drawable.getAlpha());
        }
        return stateDrawable;
    }

    /**
     * The icon color follows z through getIconColor, while the circle keeps the thin color either
     * way. The camera-rotate, shared-experiences, headphones and microphone builders below follow
     * this same pattern with a different glyph.
     */
    public final LayerDrawable createAudioOnIcon(Resources resources, IconSpec iconSpec, boolean z) {
        int iconColor = CallIconFactory.getIconColor(this, z ? 1 : 0);
        GradientDrawable circle = CallIconFactory.createDefaultCircle(resources, iconSpec, this);
        return CallIconFactory.combineIconLayers(CallIconFactory.getIconResolver(this).createSizedDrawable(IconType.AUDIO_ON, iconSpec.size, iconColor), circle);
    }

    /**
     * Here both colors follow z: true gives a disabled icon on a thin circle, and false gives a
     * black icon on an always-white circle.
     */
    public final LayerDrawable createAudioOnHighIcon(Resources resources, IconSpec iconSpec, boolean z) {
        MigColorScheme migColorScheme = CallIconFactory.getColorScheme(this);
        Number number;
        int backgroundColor;
        if (z) {
            number = Integer.valueOf(migColorScheme.getDisabledColor());
            backgroundColor = CallIconFactory.getColorScheme(this).getThinColor();
        } else {
            number = Integer.valueOf(migColorScheme.getBlackColor());
            backgroundColor = CallIconFactory.getColorScheme(this).getAlwaysWhiteColor();
        }
        Number number2 = Integer.valueOf(backgroundColor);
        int iconColor = number.intValue();
        int circleColor = number2.intValue();
        // createCircleDrawable is called directly instead of createDefaultCircle, because the
        // circle color depends on z.
        return CallIconFactory.combineIconLayers(CallIconFactory.getIconResolver(this).createSizedDrawable(IconType.AUDIO_ON_HIGH, iconSpec.size, iconColor), CallIconFactory.createCircleDrawable(resources, circleColor, iconSpec.iconResId, iconSpec.labelResId));
    }

    /**
     * Uses the same color pairing as createAudioOnHighIcon, with the Bluetooth glyph.
     */
    public final LayerDrawable createBluetoothIcon(Resources resources, IconSpec iconSpec, boolean z) {
        MigColorScheme migColorScheme = CallIconFactory.getColorScheme(this);
        Number number;
        int backgroundColor;
        if (z) {
            number = Integer.valueOf(migColorScheme.getDisabledColor());
            backgroundColor = CallIconFactory.getColorScheme(this).getThinColor();
        } else {
            number = Integer.valueOf(migColorScheme.getBlackColor());
            backgroundColor = CallIconFactory.getColorScheme(this).getAlwaysWhiteColor();
        }
        Number number2 = Integer.valueOf(backgroundColor);
        int iconColor = number.intValue();
        int circleColor = number2.intValue();
        return CallIconFactory.combineIconLayers(CallIconFactory.getIconResolver(this).createSizedDrawable(IconType.BLUETOOTH, iconSpec.size, iconColor), CallIconFactory.createCircleDrawable(resources, circleColor, iconSpec.iconResId, iconSpec.labelResId));
    }

    /**
     * Uses the same color pairing as createAudioOnHighIcon, with the camcorder glyph.
     */
    public final LayerDrawable createCamcorderIcon(Resources resources, IconSpec iconSpec, boolean z) {
        MigColorScheme migColorScheme = CallIconFactory.getColorScheme(this);
        Number number;
        int backgroundColor;
        if (z) {
            number = Integer.valueOf(migColorScheme.getDisabledColor());
            backgroundColor = CallIconFactory.getColorScheme(this).getThinColor();
        } else {
            number = Integer.valueOf(migColorScheme.getBlackColor());
            backgroundColor = CallIconFactory.getColorScheme(this).getAlwaysWhiteColor();
        }
        Number number2 = Integer.valueOf(backgroundColor);
        int iconColor = number.intValue();
        int circleColor = number2.intValue();
        return CallIconFactory.combineIconLayers(CallIconFactory.getIconResolver(this).createSizedDrawable(IconType.CAMCORDER, iconSpec.size, iconColor), CallIconFactory.createCircleDrawable(resources, circleColor, iconSpec.iconResId, iconSpec.labelResId));
    }

    public final LayerDrawable createCameraRotateIcon(Resources resources, IconSpec iconSpec, boolean z) {
        int iconColor = CallIconFactory.getIconColor(this, z ? 1 : 0);
        GradientDrawable circle = CallIconFactory.createDefaultCircle(resources, iconSpec, this);
        return CallIconFactory.combineIconLayers(CallIconFactory.getIconResolver(this).createSizedDrawable(IconType.CAMERA_ROTATE, iconSpec.size, iconColor), circle);
    }

    public final LayerDrawable createSharedExperiencesIcon(Resources resources, IconSpec iconSpec, boolean z) {
        IconType iconType = IconType.SHARED_EXPERIENCES;
        int iconColor = CallIconFactory.getIconColor(this, z ? 1 : 0);
        GradientDrawable circle = CallIconFactory.createDefaultCircle(resources, iconSpec, this);
        return CallIconFactory.combineIconLayers(CallIconFactory.getIconResolver(this).createSizedDrawable(iconType, iconSpec.size, iconColor), circle);
    }

    public final LayerDrawable createHeadphonesIcon(Resources resources, IconSpec iconSpec, boolean z) {
        int iconColor = CallIconFactory.getIconColor(this, z ? 1 : 0);
        GradientDrawable circle = CallIconFactory.createDefaultCircle(resources, iconSpec, this);
        return CallIconFactory.combineIconLayers(CallIconFactory.getIconResolver(this).createSizedDrawable(IconType.HEADPHONES, iconSpec.size, iconColor), circle);
    }

    public final LayerDrawable createMicrophoneIcon(Resources resources, IconSpec iconSpec, boolean z) {
        int iconColor = CallIconFactory.getIconColor(this, z ? 1 : 0);
        GradientDrawable circle = CallIconFactory.createDefaultCircle(resources, iconSpec, this);
        return CallIconFactory.combineIconLayers(CallIconFactory.getIconResolver(this).createSizedDrawable(IconType.MICROPHONE, iconSpec.size, iconColor), circle);
    }
}

/*
 * Builds state-dependent drawables by combining DrawableSource pairs into LayerDrawables and
 * registering them, with per-state tints, on an IndividualTintedStateListDrawable. The create
 * methods fix different flags and pass through to buildStateDrawable. That method fetches eight
 * drawables, centers the last four, pairs them into layers and adds the layers in priority order.
 * applyOverlay wraps a finished drawable with config-driven dark overlay colors, and setLayerAlpha
 * sets the alpha of the current first layer.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import redex.$StoreFenceHelper;

public abstract class StateDrawables {
    /**
     * In a state list, the empty set matches any state, and a negative entry matches when that
     * state is absent.
     */
    public static final int[] EMPTY_STATE_SET = new int[]{};
    public static final int[] DISABLED_STATE_SET = new int[]{-16842910};
    public static final int[] PRESSED_STATE_SET = new int[]{16842919};

    public static final Drawable applyOverlay(Drawable drawable, FbUserSession userSession) {
        Preconditions2.checkNotNullArgument(userSession);
        // Below API 31 the drawable is returned unchanged and no config is read.
        if (Build.VERSION.SDK_INT < 31) {
            return drawable;
        }
        // Each config double is treated as a fraction scaled to a 0 to 255 alpha on black, with
        // truncation: 0.2 gives (int) 51.0 = 51, so argb(51, 0, 0, 0), and 0.5 gives 127.
        float f1 = (float)((MobileConfigUnsafeContext)MobileConfigProvider.getContext()).getDouble(73187432430043459L);
        float f2 = (float)((MobileConfigUnsafeContext)MobileConfigProvider.getContext()).getDouble(73187432429912386L);
        int i1 = Color.argb((int)(f1 * 255), 0, 0, 0);
        int i2 = Color.argb((int)(f2 * 255), 0, 0, 0);
        return new OverlayDrawable(drawable, i1, i2);
    }

    public static final Drawable createStateDrawable(Resources resources, int idA, int idB) {
        // idA fills all four normal and unpressed slots and idB all four disabled and pressed
        // slots, with sparkle on and no wrapper.
        ResourceDrawable da = ResourceDrawable.of(idA, 0);
        ResourceDrawable db = ResourceDrawable.of(idB, 0);
        return StateDrawables.createOptionalDrawable(resources, da, da, da, da, db, db, db, db, true, false);
    }

    public static final Drawable createTintedDrawable(Resources resources, Drawable drawable, int tintRes, boolean alpha) {
        Preconditions2.checkNotNullAt(drawable, 1);
        // The holder lets the passed drawable act as the four normal and unpressed sources, while
        // the tint resource fills the other four.
        DrawableHolder dh = new DrawableHolder();
        dh.drawable = drawable;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ResourceDrawable tinted = ResourceDrawable.of(tintRes, 0);
        // Uses android.R.attr.state_selected as pressedState, with sparkle on, no disabled state
        // and no wrapper; the alt pressed tint is chosen when alpha is true.
        Drawable result = StateDrawables.buildStateDrawable(resources, null, dh, dh, dh, dh, tinted, tinted, tinted, tinted, android.R.attr.state_selected, true, false, false, alpha);
        // The first layer of the result takes the source drawable's alpha, so a translucent input
        // stays translucent.
        if (dh.drawable != null) {
            StateDrawables.setLayerAlpha(result, dh.drawable.getAlpha());
        }
        return result;
    }

    public static final void setLayerAlpha(Drawable drawable, int alpha) {
        // For the tinted state list, only the drawable of the current state is changed, so the
        // other states keep their alpha.
        if (drawable instanceof IndividualTintedStateListDrawable) {
            drawable = drawable.getCurrent();
        }
        Preconditions2.checkNotNullValue(drawable);
        if (drawable instanceof LayerDrawable) {
            LayerDrawable ld = (LayerDrawable)drawable;
            // Only layer 0 is touched; an empty LayerDrawable or any other drawable type is left
            // alone.
            if (ld.getNumberOfLayers() > 0) {
                ld.getDrawable(0).setAlpha(alpha);
            }
        }
    }

    public static final Drawable centerDrawable(Resources resources, BadgeIconProvider provider, DrawableSource source) {
        // The drawable is unwrapped first, then its gravity is set to 17 in whichever way its type
        // supports.
        Drawable d = DrawableUtil.unwrap(source.getDrawable(resources, provider));
        if (d instanceof BitmapDrawable) {
            ((BitmapDrawable)d).setGravity(17);
        } else if (d instanceof CenteredDrawable) {
            CenteredDrawableWrapper cd = (CenteredDrawableWrapper)d;
            // The wrapper is marked dirty and refreshed only when its gravity actually changes.
            if (cd.state.gravity != 17) {
                cd.state.gravity = 17;
                cd.dirty = true;
                CenteredDrawableWrapper.refresh(cd);
            }
        }
        return d;
    }

    public static final Drawable buildStateDrawable(Resources resources, BadgeIconProvider provider, DrawableSource normal, DrawableSource normalOverlay, DrawableSource unpressed, DrawableSource unpressedOverlay, DrawableSource disabled, DrawableSource disabledOverlay, DrawableSource pressed, DrawableSource pressedOverlay, int pressedState, boolean sparkle, boolean includeDisabled, boolean noDefault, boolean useAltColor) {
        // The first four sources are used as given; the last four are centered.
        Drawable d1 = normal.getDrawable(resources, provider);
        Drawable d2 = normalOverlay.getDrawable(resources, provider);
        Drawable d3 = unpressed.getDrawable(resources, provider);
        Drawable d4 = unpressedOverlay.getDrawable(resources, provider);
        Drawable d5 = StateDrawables.centerDrawable(resources, provider, disabled);
        Drawable d6 = StateDrawables.centerDrawable(resources, provider, disabledOverlay);
        Drawable d7 = StateDrawables.centerDrawable(resources, provider, pressed);
        Drawable d8 = StateDrawables.centerDrawable(resources, provider, pressedOverlay);
        // normalLayer always exists. pressedNormalLayer falls back to it unless both the
        // normalOverlay and disabledOverlay drawables are non-null.
        LayerDrawable normalLayer = ChildBuilder.createLayer(d1, d5);
        LayerDrawable pressedNormalLayer = normalLayer;
        if (d2 != null && d6 != null) {
            Drawable[] layers;
            if (sparkle) {
                // The sparkle drawable goes on top as a third layer. It is loaded separately for
                // each layer that uses it, and a null load throws.
                Drawable sparkleDrawable = resources.getDrawable(2132542786, null);
                if (sparkleDrawable == null) {
                    throw CollectionUtils2.nullValueException();
                }
                layers = new Drawable[]{d2, d6, sparkleDrawable};
            } else {
                layers = new Drawable[]{d2, d6};
            }
            pressedNormalLayer = new LayerDrawable(layers);
        }
        LayerDrawable unpressedLayer = ChildBuilder.createLayer(d3, d7);
        // When either overlay drawable is missing, pressedLayer falls back to pressedNormalLayer,
        // not to unpressedLayer.
        LayerDrawable pressedLayer = pressedNormalLayer;
        if (d4 != null && d8 != null) {
            Drawable[] layers;
            if (sparkle) {
                Drawable sparkleDrawable = resources.getDrawable(2132542786, null);
                if (sparkleDrawable == null) {
                    throw CollectionUtils2.nullValueException();
                }
                layers = new Drawable[]{d4, d8, sparkleDrawable};
            } else {
                layers = new Drawable[]{d4, d8};
            }
            pressedLayer = new LayerDrawable(layers);
        }
        IndividualTintedStateListDrawable sd = new IndividualTintedStateListDrawable();
        // useAltColor only selects which pressed tint color is read; the disabled tint is fixed.
        int pressedTint = resources.getColor(useAltColor ? 2132344842 : 2132344843, null);
        int disabledTint = resources.getColor(2132344927, null);
        // The first matching state set wins, so the empty set goes last.
        sd.addLayerState(pressedLayer, new int[]{pressedState, 16842919}, pressedTint, 1);
        // pressedState alone, without the value in PRESSED_STATE_SET, shows unpressedLayer, added
        // through addState with no tint.
        sd.addState(new int[]{pressedState}, unpressedLayer);
        // A plain pressed state without pressedState shows pressedNormalLayer with the pressed
        // tint. When included, the disabled state shows normalLayer with the disabled tint.
        sd.addLayerState(pressedNormalLayer, PRESSED_STATE_SET, pressedTint, 1);
        if (includeDisabled) {
            sd.addLayerState(normalLayer, DISABLED_STATE_SET, disabledTint, 1);
        }
        // Every state not matched above falls through to normalLayer with the pressed tint.
        sd.addLayerState(normalLayer, EMPTY_STATE_SET, pressedTint, 1);
        // noDefault wraps the list in a WrappedStateDrawable; otherwise the list itself is
        // returned.
        if (noDefault) {
            return new WrappedStateDrawable(resources, sd);
        }
        return sd;
    }

    public static final Drawable createSelectedDrawable(Resources resources, DrawableSource normal, DrawableSource normalOverlay, DrawableSource unpressed, DrawableSource unpressedOverlay, DrawableSource disabled, DrawableSource disabledOverlay, DrawableSource pressed, DrawableSource pressedOverlay) {
        // Fixes sparkle off, no disabled state, the wrapper on and the default pressed tint.
        return StateDrawables.buildStateDrawable(resources, null, normal, normalOverlay, unpressed, unpressedOverlay, disabled, disabledOverlay, pressed, pressedOverlay, 16842913, false, false, true, false);
    }

    public static final Drawable createOptionalDrawable(Resources resources, DrawableSource normal, DrawableSource normalOverlay, DrawableSource unpressed, DrawableSource unpressedOverlay, DrawableSource disabled, DrawableSource disabledOverlay, DrawableSource pressed, DrawableSource pressedOverlay, boolean sparkle, boolean noDefault) {
        // Callers choose sparkle and wrapping; the disabled state and the alt tint are always off.
        return StateDrawables.buildStateDrawable(resources, null, normal, normalOverlay, unpressed, unpressedOverlay, disabled, disabledOverlay, pressed, pressedOverlay, 16842913, sparkle, false, noDefault, false);
    }
}

/*
 * Builds ripple backgrounds for buttons from rounded-rectangle shapes. Each ripple has three
 * parts: a rounded ShapeDrawable tinted with the button color as its content, a second shape of
 * the same radius in opaque white as its mask, and a ripple color list keyed on the enabled state.
 * The color-scheme entry points resolve their colors first and then call createRippleWithColor,
 * which builds its shapes through createRoundRectDrawable and createRoundRectShape.
 */
package app.messaging;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.StateSet;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Arrays;

public abstract class ButtonBackgroundBuilder {

    public static final Rect emptyPadding = new Rect(0, 0, 0, 0);

    public static final RectF emptyRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);

    public static final int[] stateEnabled;

    public static final int[] stateDisabled;

    public static final int[] wildcardState;

    public static final int[][] stateLists;

    public static final MigColorMapping pressedOverlay;

    static {
        int[] enabled = {android.R.attr.state_enabled};
        stateEnabled = enabled;
        // A negative attribute id matches views where that state is absent, so this array selects
        // the disabled state.
        stateDisabled = new int[]{-android.R.attr.state_enabled};
        int[] wildcard = StateSet.WILD_CARD;
        Preconditions2.checkNonNullArray(wildcard);
        wildcardState = wildcard;
        // One state set paired with one ripple color, shared by both ripple builders.
        stateLists = new int[][]{enabled};
        pressedOverlay = ColorRole.PRESSED_OVERLAY;
    }

    @kotlin.Deprecated(message = "Use createEnabledBackground(colorScheme, cornerRadiusPx, normalColor).")
    public static final RippleDrawable createRippleWithColor(float cornerRadius, int color, int rippleColor) {
        int[][] states = stateLists;
        int[] colors = {rippleColor};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        ShapeDrawable background = createRoundRectDrawable(cornerRadius, color);
        // The mask color -1 is opaque white; only its shape matters, and it clips the ripple to
        // the rounded corners.
        ShapeDrawable mask = createRoundRectDrawable(cornerRadius, -1);
        return new RippleDrawable(colorStateList, background, mask);
    }

    @kotlin.Deprecated(message = "Use createEnabledBackground(colorScheme, cornerRadiusPx, normalColor, disabledColor).")
    public static final RippleDrawable createRippleWithColorAndDisabled(float cornerRadius, int color, int rippleColor, int disabledColor) {
        int[][] states = stateLists;
        int[] colors = {rippleColor};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        TintedStateListDrawable stateDrawable = new TintedStateListDrawable();
        ShapeDrawable background = createRoundRectDrawable(cornerRadius, color);
        // The same shape is added three times with different colors: disabledColor for the
        // disabled state, color for enabled, and color again under the wildcard, so that any other
        // state set still has an entry.
        stateDrawable.addStateWithColor(background, disabledColor, stateDisabled);
        stateDrawable.addStateWithColor(background, color, stateEnabled);
        stateDrawable.addStateWithColor(background, color, wildcardState);
        ShapeDrawable mask = createRoundRectDrawable(cornerRadius, -1);
        return new RippleDrawable(colorStateList, stateDrawable, mask);
    }

    public static final RippleDrawable createEnabledBackground(MigColorMapping normalMapping, MigColorScheme colorScheme, float cornerRadius) {
        Preconditions2.checkNotNullAt(colorScheme, 0);
        Preconditions2.checkNotNullAt(normalMapping, 2);
        int color = colorScheme.resolveColor(normalMapping);
        int pressedColor = colorScheme.resolveColor(pressedOverlay);
        return createRippleWithColor(cornerRadius, color, pressedColor);
    }

    public static final RippleDrawable createDefaultBackground(MigColorScheme colorScheme, float cornerRadius) {
        Preconditions2.checkNotNullAt(colorScheme, 0);
        int pressedColor = colorScheme.resolveColor(pressedOverlay);
        // Color 0 is fully transparent, so only the pressed ripple is visible.
        return createRippleWithColor(cornerRadius, 0, pressedColor);
    }

    public static final ShapeDrawable createRoundRectDrawable(float cornerRadius, int color) {
        // RoundRectShape takes an x and a y radius for each of the four corners, so eight equal
        // entries give uniform corners; a radius of 8 yields {8,8,8,8,8,8,8,8}.
        float[] radii = new float[8];
        Arrays.fill(radii, cornerRadius);
        return createRoundRectShape(radii, color);
    }

    public static final ShapeDrawable createRoundRectShape(float[] radii, int color) {
        RectF rectF = emptyRect;
        RoundRectShape shape = new RoundRectShape(radii, rectF, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
        shapeDrawable.setPadding(emptyPadding);
        // mutate is called before setColorFilter, so the SRC_IN tint stays on this drawable's own
        // state; SRC_IN paints the shape in the given color.
        shapeDrawable.mutate();
        shapeDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return shapeDrawable;
    }
}

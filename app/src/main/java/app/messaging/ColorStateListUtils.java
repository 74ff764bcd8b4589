/*
 * Builds four-color ColorStateLists whose rows line up with the shared stateSets. Each color comes
 * from the caller when its Integer is non-null, and otherwise from the current theme. The second
 * method derives its last two colors by lowering the alpha of theme colors. The color arrays must
 * keep the same length and order as stateSets, because ColorStateList pairs each state set with
 * the color at the same index.
 */
package app.messaging;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;

import com.facebook.orca.sheul.R;

public abstract class ColorStateListUtils {
    /**
     * State sets shared by both builders; the color arrays below are matched against them by
     * index.
     */
    public static final int[][] stateSets = CardUpdater.createStateSets();

    /**
     * Each null argument falls back to the theme, and -7829368 is used when the theme gives
     * nothing. The first color comes from one attribute. The other three come from a single
     * ColorStateList attribute read once: the second takes its default color, and the third and
     * fourth take its color for a not-enabled state. For example, with num2 = null and a themed
     * list, i2 is that list's default color.
     */
    public static ColorStateList buildColorStateList(Context context, Integer num, Integer num2, Integer num3, Integer num4) {
        int i;
        int i2;
        int i3;
        // Starts at the fallback so that i4 keeps it when num4 is null and the themed list is
        // missing; that case has no branch of its own below.
        int i4 = -7829368;
        int[] iArr = new int[]{R.attr.attr_0x7f040228};
        if (num != null) {
            i = num.intValue();
        } else {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(iArr);
            i = obtainStyledAttributes.getColor(0, -7829368);
            obtainStyledAttributes.recycle();
        }
        int[] iArr2 = new int[]{R.attr.attr_0x7f04023b};
        TypedArray obtainStyledAttributes2 = context.getTheme().obtainStyledAttributes(iArr2);
        ColorStateList colorStateList = obtainStyledAttributes2.getColorStateList(0);
        // Recycled right after reading. The ColorStateList taken from it stays usable and is the
        // only value used later.
        obtainStyledAttributes2.recycle();
        if (num2 != null) {
            i2 = num2.intValue();
        } else if (colorStateList == null) {
            i2 = -7829368;
        } else {
            i2 = colorStateList.getDefaultColor();
        }
        if (num3 != null) {
            i3 = num3.intValue();
        } else if (colorStateList == null) {
            i3 = -7829368;
        } else {
            // A negative attribute id in a state set means "not in that state", so this looks up
            // the disabled color. The list's default color is returned if there is no match.
            i3 = colorStateList.getColorForState(new int[]{-android.R.attr.state_enabled}, colorStateList.getDefaultColor());
        }
        if (num4 != null) {
            i4 = num4.intValue();
        } else if (colorStateList != null) {
            i4 = colorStateList.getColorForState(new int[]{-android.R.attr.state_enabled}, colorStateList.getDefaultColor());
        }
        int[][] iArr3 = stateSets;
        int[] iArr4 = new int[]{i, i2, i3, i4};
        return new ColorStateList(iArr3, iArr4);
    }

    /**
     * Gives activated, foreground, faded activated and faded foreground, in that order. Each faded
     * color is the same theme color with its alpha replaced by AlphaMath.scaleToInt of the
     * matching first or second color's alpha and 0.25f. A caller-supplied num or num2 therefore
     * also sets the alpha used for the faded entries when num3 or num4 is null.
     */
    public static ColorStateList buildActivatedColorStateList(Context context, Integer num, Integer num2, Integer num3, Integer num4) {
        int i;
        int i2;
        int i3;
        int i4;
        int[] iArr = new int[]{android.R.attr.colorControlActivated};
        if (num != null) {
            i3 = num.intValue();
        } else {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(iArr);
            i3 = obtainStyledAttributes.getColor(0, -7829368);
            obtainStyledAttributes.recycle();
        }
        int[] iArr2 = new int[]{android.R.attr.colorForeground};
        if (num2 != null) {
            i2 = num2.intValue();
        } else {
            TypedArray obtainStyledAttributes2 = context.getTheme().obtainStyledAttributes(iArr2);
            i2 = obtainStyledAttributes2.getColor(0, -7829368);
            obtainStyledAttributes2.recycle();
        }
        int[] iArr3 = new int[]{android.R.attr.colorControlActivated};
        if (num3 != null) {
            i = num3.intValue();
        } else {
            TypedArray obtainStyledAttributes3 = context.getTheme().obtainStyledAttributes(iArr3);
            i = obtainStyledAttributes3.getColor(0, -7829368);
            i = ColorHelper.withAlpha(i, AlphaMath.scaleToInt(Color.alpha(i3), 0.25f));
            obtainStyledAttributes3.recycle();
        }
        int[] iArr4 = new int[]{android.R.attr.colorForeground};
        if (num4 != null) {
            i4 = num4.intValue();
        } else {
            TypedArray obtainStyledAttributes4 = context.getTheme().obtainStyledAttributes(iArr4);
            i4 = obtainStyledAttributes4.getColor(0, -7829368);
            i4 = ColorHelper.withAlpha(i4, AlphaMath.scaleToInt(Color.alpha(i2), 0.25f));
            obtainStyledAttributes4.recycle();
        }
        int[][] iArr5 = stateSets;
        // i3 is placed first and i third; the local names do not follow the row order.
        int[] iArr6 = new int[]{i3, i2, i, i4};
        return new ColorStateList(iArr5, iArr6);
    }
}

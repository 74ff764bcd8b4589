/*
 * Tracks the background gradient chosen for a picker. It starts at the first of six built-in
 * gradients. setColorOptions replaces the options with a caller list, wraps the given position
 * into that list, and builds the current color from the gradient values at that spot.
 */
package app.messaging;

import com.facebook.messaging.montage.util.colors.MontageBackgroundColor;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class MontageBackgroundPicker {
    public static final MontageBackgroundColor[] DEFAULT_COLORS;
    public int selectedIndex;
    public List colorOptions;
    public final ServiceLocator7 serviceHandle = SharedProviders.defaultLocator();
    /**
     * Field initialisers run in order, and selectedIndex is still 0 here, so a new picker always
     * starts on DEFAULT_COLORS[0].
     */
    public MontageBackgroundColor currentColor = MontageBackgroundPicker.DEFAULT_COLORS[selectedIndex];

    static {
        MontageBackgroundColor[] colors = new MontageBackgroundColor[6];
        MontageBackgroundColor color = new MontageBackgroundColor();
        color.gradientColors = new int[]{-16726273, -16748289};
        color.nameRes = 2132021047;
        colors[0] = color;
        MontageBackgroundColor color1 = new MontageBackgroundColor();
        color1.gradientColors = new int[]{-377780, -41823};
        color1.nameRes = 2132021050;
        colors[1] = color1;
        MontageBackgroundColor color2 = new MontageBackgroundColor();
        color2.gradientColors = new int[]{-9025793, -12582724};
        color2.nameRes = 2132021049;
        colors[2] = color2;
        MontageBackgroundColor color3 = new MontageBackgroundColor();
        color3.gradientColors = new int[]{-15616, -33239};
        color3.nameRes = 2132021045;
        colors[3] = color3;
        MontageBackgroundColor color4 = new MontageBackgroundColor();
        color4.gradientColors = new int[]{-15479021, -14627083};
        color4.nameRes = 2132021046;
        colors[4] = color4;
        MontageBackgroundColor color5 = new MontageBackgroundColor();
        color5.gradientColors = new int[]{-1669755, -21130};
        color5.nameRes = 2132021048;
        colors[5] = color5;
        DEFAULT_COLORS = colors;
    }

    @NeverInline
    public MontageBackgroundPicker() {
    }

    public final void setColorOptions(List list, int position) {
        Checks.requireNotNull(list);
        if (list.isEmpty()) {
            // An empty list clears only the options; selectedIndex and currentColor keep their
            // earlier values.
            this.colorOptions = null;
            return;
        }
        this.colorOptions = list;
        // The position wraps by modulo, so position 7 with 3 options selects 1. A negative
        // position gives a negative index, which List.get rejects.
        this.selectedIndex = position % list.size();
        // Each option must be an IntArrayState with non-null values, or the cast or the check
        // below throws.
        int[] iArr = ((IntArrayState) list.get(this.selectedIndex)).values;
        Checks.requireNotNull(iArr);
        // The replacement color gets only gradient values, and no nameRes is set, unlike the
        // built-in defaults.
        MontageBackgroundColor color = new MontageBackgroundColor();
        color.gradientColors = iArr;
        this.currentColor = color;
    }
}

/*
 * Maps a preset index from 0 to 7 to a curve key, looks up that curve for the current theme mode
 * and builds a PathInterpolator from its control values.
 */
package app.messaging;

import android.view.animation.PathInterpolator;

public abstract class InterpolatorPresets {
    public static final PathInterpolator getInterpolator(Integer num) {
        Integer num2;
        // The index-to-key mapping is not in order: for example, 0 selects INT_6 and 6 selects
        // INT_0. Any index outside 0 to 7 throws, and a null num fails when it is unboxed.
        switch (num.intValue()) {
            case 0:
                num2 = LazyMode.INT_6;
                break;
            case 1:
                num2 = LazyMode.INT_7;
                break;
            case 2:
                num2 = LazyMode.INT_1;
                break;
            case 3:
                num2 = LazyMode.INT_2;
                break;
            case 4:
                num2 = LazyMode.INT_3;
                break;
            case 5:
                num2 = LazyMode.INT_4;
                break;
            case 6:
                num2 = LazyMode.INT_0;
                break;
            case 7:
                num2 = LazyMode.INT_5;
                break;
            default:
                throw CoroutineErrors.noWhenBranchMatched();
        }
        // The theme mode comes from a lazily computed holder and must be non-null before the
        // theme's curve table is consulted.
        ThemeMode themeMode = (ThemeMode) ThemeModeHolder.lazyThemeMode.getValue();
        Preconditions2.checkNotNullArgument(themeMode, 0);
        ColorPair curve = ThemeProvider.get(themeMode).getCurve(num2);
        return new PathInterpolator(curve.x1, curve.y1, curve.x2, 1.0f);
    }
}

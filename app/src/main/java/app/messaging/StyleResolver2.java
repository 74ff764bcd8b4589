/*
 * Maps between style names and integer modes: mode 1 is named "STYLE_2" and every other mode
 * "STYLE_1".
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public abstract class StyleResolver2 {
    @NeverInline
    public static final Integer styleFromName(String name) {
        // Returns the first of the two modes whose name matches, or LazyMode.DEFAULT when neither
        // matches.
        Integer[] modes = LazyMode.getValues(2);
        for (Integer mode : modes) {
            if (styleName(mode).equals(name)) {
                return mode;
            }
        }
        return LazyMode.DEFAULT;
    }

    public static String styleName(Integer mode) {
        return (1 - mode == 0) ? "STYLE_2" : "STYLE_1";
    }
}

/*
 * Maps a tab code to a constant name: 1 to 4 name specific effect tabs, and any other value,
 * including 0, yields EFFECTS.
 */
package app.messaging;

public abstract class EffectsTabNames {

    public static String effectsTabName(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "FILTERS";
            case 2:
                return "TOUCH_UP";
            case 3:
                return "BACKGROUNDS";
            case 4:
                return "BLUR_BACKGROUND";
            default:
                return "EFFECTS";
        }
    }
}

/*
 * Returns a button text color. Disabled buttons and destructive emphasis take theme colors, while
 * regular enabled text keeps the color passed in. Defaults bit 4 forces regular emphasis.
 */
package app.messaging;
import androidx.compose.runtime.Composer;

public abstract class ButtonTextColor {
    public static final long resolveTextColor(Composer composer, TextEmphasis emphasis, int defaults, long color, boolean enabled) {
        if ((defaults & 4) != 0) {
            emphasis = TextEmphasis.Regular;
        }
        if (!enabled) {
            color = MdsTheme.colorsInGroup(composer, -1896746069).disabled;
        } else if (emphasis == TextEmphasis.Destructive) {
            color = MdsTheme.colorsInGroup(composer, -1896743608).destructiveText;
        } else {
            composer.startReplaceableGroup(-1896742836);
        }
        ComposeUtil.endGroup(composer);
        return color;
    }
}

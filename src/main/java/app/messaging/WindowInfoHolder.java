/*
 * Reads the SurfaceStyle and LayoutSlots that renderContent provides, through the same
 * CurveHolder10 and CurveHolder12 locals.
 */
package app.messaging;
import androidx.compose.runtime.Composer;

public abstract class WindowInfoHolder {
    public static final SurfaceStyle currentSurfaceStyle(Composer $composer) {
        return (SurfaceStyle) BrowserHelpers.consumeLocal(CurveHolder10.curve, $composer);
    }

    /**
     * Opens a replace group under the given key before reading the style. The caller is left to
     * end that group.
     */
    public static SurfaceStyle currentSurfaceStyleInGroup(Composer $composer, int key) {
        $composer.startReplaceGroup(key);
        return currentSurfaceStyle($composer);
    }

    public static final LayoutSlots currentSurfaceTokens(Composer $composer) {
        return (LayoutSlots) BrowserHelpers.consumeLocal(CurveHolder12.curve, $composer);
    }
}

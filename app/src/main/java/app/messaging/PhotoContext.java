/*
 * The theme context that components are built in: it resolves the design system's colour keys
 * (BackgroundType) to colours for the current theme, names the surface colour components fill
 * with, and carries the caller contexts that image requests are tagged with. getColor,
 * resolveColor and colorFor are the names callers use for the same lookup; the theme that does
 * the lookup is the implementation's.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public abstract class PhotoContext {
    public CallerContext callerContext;
    public CallerContext defaultCallerContext;
    public BackgroundType surfaceColor;

    public abstract int getColor(BackgroundType type);

    public int resolveColor(BackgroundType type) {
        return getColor(type);
    }

    public int colorFor(BackgroundType type) {
        return getColor(type);
    }
}

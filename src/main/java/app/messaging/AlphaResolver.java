/*
 * Picks an alpha value from a config's mode and caches it, together with a handle taken lazily
 * from the same config.
 */
package app.messaging;

import android.view.View;

public final class AlphaResolver {
    public AlphaConfig config;
    public DrawableHandle cachedValue;
    public boolean resolved;
    public int cachedAlpha;

    /**
     * Asks the config only while no handle is cached, and returns null when both the cache and the
     * config are null.
     */
    public final DrawableHandle getCachedInstance() {
        DrawableHandle handle = this.cachedValue;
        if (handle == null) {
            AlphaConfig alphaConfig = this.config;
            if (alphaConfig != null) {
                return this.cachedValue = alphaConfig.getHandle();
            }
        }
        return handle;
    }

    /**
     * Memoizes in cachedAlpha with 0 meaning "not yet computed", so a result of 0 is recomputed on
     * every call.
     */
    public final int computeAlpha(View view) {
        int i;
        if (this.cachedAlpha != 0) {
            return this.cachedAlpha;
        }
        AlphaConfig config = this.config;
        if (config == null) {
            return 0;
        }
        // Modes 0 to 3 give full alpha 255, mode 4 gives 38, and mode 5 depends on the view's
        // size. Any other ordinal throws.
        switch (config.mode.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
                i = 255;
                break;
            case 4:
                i = 38;
                break;
            case 5:
                i = 0;
                // Mode 5 yields 0 when there is no view or no screen size.
                if (view != null) {
                    ScreenSizeHolder holder = config.holder;
                    // The holder is created once and stored on the config, so later calls reuse
                    // it.
                    if (holder == null) {
                        HostContext hostContext = config.context;
                        holder = new ScreenSizeHolder(hostContext);
                        config.holder = holder;
                    }
                    ScreenSize screenSize = (ScreenSize) ServiceLocator7.getService(holder.screenSizeProvider);
                    if (screenSize != null) {
                        // Share of the screen the view covers, along its larger dimension
                        double max = (float) Math.max((double) (ViewMath.getViewWidth(view) / screenSize.getWidth()), (double) (ViewMath.getViewHeight(view) / screenSize.getHeight()));
                        // Coverage below 0.2 gives 38, coverage up to 0.4 gives 26, and anything
                        // above that gives 13. For example, a ratio of 0.3 gives 26.
                        if (max < 0.2) {
                            i = 38;
                            break;
                        }
                        i = 13;
                        if (max <= 0.4) {
                            i = 26;
                        }
                    }
                }
                break;
            default:
                throw CoroutineUtils.createIllegalState();
        }
        this.cachedAlpha = i;
        return i;
    }
}

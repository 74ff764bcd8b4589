package app.messaging;

import java.util.List;

/**
 * Exposes a raw List of items plus activity, layout and theme configuration objects.
 */
public interface ScreenConfig {
    List getItems();

    ActivityLauncher3 getActivityConfig();

    LayoutConfig getLayoutConfig();

    PerformanceMarker getThemeConfig();
}

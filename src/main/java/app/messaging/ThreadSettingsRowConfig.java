/*
 * Holds a row controller and click handler beside shared constants for the upsell entry point,
 * icon type and logging parameters.
 */
package app.messaging;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ThreadSettingsRowConfig {
    public static final UpsellEntryPoint ENTRY_POINT = UpsellEntryPoint.THREAD_SETTINGS;
    public static final UpsellIconType ICON_TYPE = UpsellIconType.FBP4C;
    /**
     * The logging map holds a single pair, surface to thread_settings_row.
     */
    public static final Map LOGGING_PARAMS = MapFactory.of("surface", "thread_settings_row");
    public RowController controller;
    public Function0 onClick;
}

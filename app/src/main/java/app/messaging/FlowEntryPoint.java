/*
 * What started a backup or restore flow (the startup job and its variants, settings, end-of-road
 * nux and settings, a storage upsell, a broadcast sheet, unset). Only the constants that files
 * name; fromName, whose mapping no file shows, is left out.
 */
package app.messaging;

public enum FlowEntryPoint {
    DEVICE_STORAGE_SETTINGS_UPSELL,
    END_OF_ROAD_NUX,
    END_OF_ROAD_SETTINGS,
    ROOM_BROADCAST_FLOW_SHEET,
    SETTING,
    STARTUP_JOB,
    STARTUP_JOB_DEFAULT_EB,
    STARTUP_JOB_KVB_SHADOW_TEST,
    UNSET,
    WEB2MOBILE_END_OF_ROAD_NUX;
}

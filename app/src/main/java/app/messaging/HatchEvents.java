package app.messaging;

/**
 * The named hatch kit events: the nine that HatchEventSet collects, and the file viewer and
 * credential actions that are logged.
 */
public enum HatchEvents implements HatchEvent {
    EVENT_1,
    EVENT_2,
    EVENT_3,
    EVENT_4,
    EVENT_5,
    EVENT_6,
    EVENT_7,
    EVENT_8,
    EVENT_9,
    FILE_VIEWER_ACTION,
    SAVE_ACTION,
    EDIT_ACTION
}

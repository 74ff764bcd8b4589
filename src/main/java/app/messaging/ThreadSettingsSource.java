package app.messaging;

/**
 * Where a thread settings or report flow was opened from, as the routers and FRX launchers are
 * handed it.
 */
public enum ThreadSettingsSource {
    UNKNOWN,
    DEFAULT,
    ADMIN,
    THREAD_DETAILS,
    NO_THREAD
}

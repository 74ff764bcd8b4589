/*
 * The app whose accounts the access library reads or writes (the target app source of an access
 * event). AccessLibraryStructuredLogger maps these by ordinal onto AccessAppSource, so their
 * order is that mapping's.
 */
package app.messaging;

public enum SessionConfig {
    FACEBOOK,
    INSTAGRAM,
    MESSENGER,
    BARCELONA,
    OCULUS,
    VIBES,
    WEARABLES,
    HATCH,
    FACEBOOK_LITE,
    INSTAGRAM_LITE
}

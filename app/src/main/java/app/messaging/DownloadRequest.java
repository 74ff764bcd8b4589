/*
 * What asked for the on-device nudity model download, as the download manager, the consent
 * screens and the opt-in control events carry it: no known source, the settings screen, or the
 * default-on NUX.
 */
package app.messaging;

public enum DownloadRequest {
    UNKNOWN,
    SETTINGS,
    DEFAULT_ON_NUX
}

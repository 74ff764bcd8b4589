/*
 * Where a sent media item was captured or picked; read back from its stored name.
 */
package app.messaging;

public enum MediaCaptureSource {
    UNSPECIFIED,
    COMPOSER_CAMERA,
    GENERATED_STICKER_SEARCH_PAGE,
    RECORDING_CONTROLS_SHEET
}

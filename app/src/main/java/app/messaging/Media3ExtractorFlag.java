/*
 * The flags that choose the media3 extractors: the upgraded extractor path, and within it the
 * fragmented-MP4 extractor.
 */
package app.messaging;

public enum Media3ExtractorFlag {
    ENABLE_MEDIA3_EXTRACTORS_180_UPGRADE,
    ENABLE_MEDIA3_EXTRACTORS_180_FMP4_UPGRADE
}

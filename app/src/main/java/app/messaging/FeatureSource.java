/*
 * Where a MediaEvent's error comes from (MediaEvent.mediaType): UNSPECIFIED by default, UNKNOWN, or
 * MISSING_SOURCE when the video has no source.
 */
package app.messaging;

public enum FeatureSource {
    UNSPECIFIED,
    UNKNOWN,
    MISSING_SOURCE
}

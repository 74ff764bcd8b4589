/*
 * Holds one media event: an error type, a feature source, a label and an extra string fixed at
 * construction, plus a listener and error message that may be set later. post builds one and hands
 * it straight to a listener's onMediaEventOnly.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class MediaEvent {
    public final FeatureSource mediaType;
    public final PlayerErrorType source;
    public final String label;
    public final String extra;
    public MediaEventListener listener;
    public String errorMessage;

    @NeverInline
    public MediaEvent(PlayerErrorType errorType, FeatureSource mediaType, String label) {
        this.mediaType = mediaType;
        // The source field holds the error type, not the feature source.
        this.source = errorType;
        this.label = label;
        this.extra = "";
    }

    public MediaEvent(PlayerErrorType errorType, FeatureSource mediaType, String label, String extra) {
        this.mediaType = mediaType;
        this.source = errorType;
        this.label = label;
        this.extra = extra;
    }

    public MediaEvent() {
        this.mediaType = FeatureSource.UNSPECIFIED;
        this.source = PlayerErrorType.UNKNOWN;
        this.label = "";
        this.extra = "";
    }

    public static void post(PlayerListener2 listener, PlayerErrorType errorType, FeatureSource mediaType, String label) {
        listener.onMediaEventOnly(new MediaEvent(errorType, mediaType, label));
    }
}

/*
 * Seven media flags (audio, video, text, image, metadata, captions, ads), all set once at
 * construction. There are no setters, so changing any flag needs a new instance.
 */
package app.messaging;

public final class FlagSet8 {
    public final boolean hasAudio;
    public final boolean hasVideo;
    public final boolean hasText;
    public final boolean hasImage;
    public final boolean hasMetadata;
    public final boolean hasCaptions;
    public final boolean hasAds;

    /**
     * Seven booleans in field order, so transposing two arguments compiles silently.
     */
    public FlagSet8(final boolean hasAudioVal, final boolean hasVideoVal, final boolean hasTextVal, final boolean hasImageVal, final boolean hasMetadataVal, final boolean hasCaptionsVal, final boolean hasAdsVal) {
        // Each argument goes to the field in the same position; nothing is checked or derived.
        this.hasAudio = hasAudioVal;
        this.hasVideo = hasVideoVal;
        this.hasText = hasTextVal;
        this.hasImage = hasImageVal;
        this.hasMetadata = hasMetadataVal;
        this.hasCaptions = hasCaptionsVal;
        this.hasAds = hasAdsVal;
    }
}

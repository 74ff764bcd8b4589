/*
 * Carries one VideoQualityPlugin reference in a final field, set once by the constructor without
 * any null check.
 */
package app.messaging;

public final class VideoQualityPluginHolder {
    public final VideoQualityPlugin videoQualityPlugin;

    public VideoQualityPluginHolder(VideoQualityPlugin videoQualityPlugin) {
        this.videoQualityPlugin = videoQualityPlugin;
    }
}

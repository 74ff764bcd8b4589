/*
 * Describes one video player plugin: its name, its plugin type and whether it applies to a
 * playback surface and player source.
 */
package app.messaging;

public abstract class VideoPluginDescriptor {
    public abstract String getDescriptorName();

    public Integer getPluginType() {
        return null;
    }

    public boolean isApplicable(PlaybackSurface playbackSurface, PlayerSource playerSource) {
        return false;
    }
}

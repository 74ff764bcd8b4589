/*
 * Describes the mute plugin under the mute type. It applies to every bus and source, and both
 * constructors behave the same.
 */
package app.messaging;

public final class VideoMutePluginDescriptor extends VideoPluginDescriptor {

    public VideoMutePluginDescriptor() {}

    public VideoMutePluginDescriptor(int i) {}

    @Override
    public Integer getPluginType() {
        return LazyMode.MUTE;
    }

    @Override
    public String getDescriptorName() {
        return "VideoMutePluginDescriptor";
    }

    @Override
    public boolean isApplicable(PlaybackSurface eventBus, PlayerSource params) {
        return true;
    }
}

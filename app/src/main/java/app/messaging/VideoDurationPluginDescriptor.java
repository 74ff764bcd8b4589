/*
 * Describes the video duration plugin under the duration type. It applies unconditionally, and
 * both constructors behave the same.
 */
package app.messaging;

public final class VideoDurationPluginDescriptor extends VideoPluginDescriptor{

    public VideoDurationPluginDescriptor() {}

    public VideoDurationPluginDescriptor(int i) {}

    @Override
    public Integer getPluginType() {
        return LazyMode.DURATION;
    }

    @Override
    public String getDescriptorName() {
        return "VideoDurationPluginDescriptor";
    }

    @Override
    public boolean isApplicable(PlaybackSurface eventBus, PlayerSource params) {
        return true;
    }
}

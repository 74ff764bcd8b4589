/*
 * Describes the loading spinner plugin, reported under the playback type and applicable to every
 * event bus and player source. Both constructors behave the same.
 */
package app.messaging;

public final class LoadingSpinnerPluginDescriptor extends VideoPluginDescriptor {

    public LoadingSpinnerPluginDescriptor() {}

    public LoadingSpinnerPluginDescriptor(int i) {}

    @Override
    public String getDescriptorName() {
        return "LoadingSpinnerPluginSelector";
    }

    @Override
    public Integer getPluginType() {
        return LazyMode.PLAYBACK;
    }

    @Override
    public boolean isApplicable(PlaybackSurface eventBus, PlayerSource params) {
        return true;
    }

}

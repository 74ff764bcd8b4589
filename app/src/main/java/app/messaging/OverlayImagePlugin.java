/*
 * Describes a video plugin that applies only to player sources carrying an "OverlayImageParamsKey"
 * param, whatever the player type.
 */
package app.messaging;

public final class OverlayImagePlugin extends VideoPluginDescriptor {
    public OverlayImagePlugin() {}

    @Override
    public Integer getPluginType() {
        return LazyMode.PRIORITY;
    }

    @Override
    public String getDescriptorName() {
        return "OverlayImagePluginDescriptor";
    }

    @Override
    public boolean isApplicable(PlaybackSurface playerType, PlayerSource playerSource) {
        app.messaging.Preconditions2.checkParam(playerSource, 0);
        return playerSource.getParam("OverlayImageParamsKey") != null;
    }

    /**
     * The int argument is ignored; this behaves like the no-argument constructor.
     */
    public OverlayImagePlugin(int i) {}
}

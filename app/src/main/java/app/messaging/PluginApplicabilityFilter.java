/*
 * A Guava predicate that filters plugin descriptors against one event bus and player source fixed
 * at construction. Each element decides for itself whether it applies.
 */
package app.messaging;

import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.google.common.base.Predicate;

/**
 * Accepts the plugin selectors that are applicable to the given event bus and player params.
 */
public final class PluginApplicabilityFilter implements Predicate {

    public final PlayerSource params;
    public final GrootPlayerSession pluginEnvironment;
    public final PlaybackSurface eventBus;
    public final PlayerOrigin playerOrigin;

    public PluginApplicabilityFilter(PlaybackSurface eventBus, PlayerOrigin playerOrigin, GrootPlayerSession pluginEnvironment, PlayerSource params) {
        this.params = params;
        this.pluginEnvironment = pluginEnvironment;
        this.playerOrigin = playerOrigin;
        this.eventBus = eventBus;
    }

    @Override
    public boolean apply(Object o) {
        // Every element must be a VideoPluginDescriptor, otherwise the cast throws ClassCastException.
        // Only the stored eventBus and params are passed to it.
        VideoPluginDescriptor pair = (VideoPluginDescriptor) o;
        PlayerSource source = this.params;
        return pair.isApplicable(
                this.eventBus,
                source
        );
    }
}

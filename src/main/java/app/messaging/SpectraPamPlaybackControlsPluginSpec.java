/*
 * Registers the Spectra PAM playback controls as a video plugin. createComponent builds a fresh
 * SpectraPamPlaybackControls on each call and copies into it the video id, origin, state holder,
 * ad controller and event dispatcher. It ignores the context, surface, session and playback
 * callback. The descriptor name and LazyMode id identify the plugin.
 */
package app.messaging;

import com.facebook.video.common.playerorigin.PlayerOrigin;

public final class SpectraPamPlaybackControlsPluginSpec extends VideoPluginDescriptor {

    public SpectraPamPlaybackControlsPluginSpec() {}

    @Override
    public Component2 createComponent(
            ComponentContext context,
            PlaybackSurface playbackSurface,
            PlayerOrigin playerOrigin,
            GrootPlayerSession grootPlayerSession,
            PlaybackState8 adaptersProviderHolder,
            PlayerSource playerSource,
            EventDispatcher5 eventsDispatcherProxy,
            PlaybackCallback playbackCallback,
            AdPlaybackController adPlaybackController) {
        // playerSource and its info must be non-null, or this line throws before any controls are
        // built.
        String videoId = playerSource.info.videoId;
        SpectraPamPlaybackControls spectraControls = new SpectraPamPlaybackControls();
        spectraControls.videoId = videoId;
        spectraControls.playerOrigin = playerOrigin;
        spectraControls.state = adaptersProviderHolder;
        spectraControls.controller = adPlaybackController;
        spectraControls.dispatcher = eventsDispatcherProxy;
        return spectraControls;
    }

    @Override
    public String getDescriptorName() {
        // A fixed identifier, independent of the class name.
        return "SpectraPamPlaybackControlsPluginDescriptor";
    }

    @Override
    public Integer getLazyModeId() {
        return LazyMode.SPECTRA_PAM_CONTROLS;
    }

    /**
     * Accepts every surface and source, so no pairing filters this plugin out.
     */
    @Override
    public boolean supports(PlaybackSurface surface, PlayerSource source) {
        return true;
    }

    /**
     * The int argument is ignored; this builds the same empty spec as the no-argument constructor.
     */
    public SpectraPamPlaybackControlsPluginSpec(int i) {}
}

/*
 * Registers the Messenger Reels seek bar as a video plugin. Each createComponent call returns a
 * new MessengerReelsSeekBar wired with the session, source, origin, surface, ad controller,
 * callback and dispatcher. Only the context and adaptersProviderHolder are unused. The descriptor
 * name and LazyMode id identify the plugin.
 */
package app.messaging;

import com.facebook.video.common.playerorigin.PlayerOrigin;

public final class MessengerReelsSeekBarPluginSpec extends VideoPluginDescriptor {

    public MessengerReelsSeekBarPluginSpec() {}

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
        // No argument is checked, so null arguments are stored as null in the seek bar.
        MessengerReelsSeekBar seekBar = new MessengerReelsSeekBar();
        seekBar.playerSession = grootPlayerSession;
        seekBar.playerSource = playerSource;
        seekBar.playerOrigin = playerOrigin;
        seekBar.playbackSurface = playbackSurface;
        seekBar.adPlaybackController = adPlaybackController;
        seekBar.playbackCallback = playbackCallback;
        seekBar.eventsDispatcher = eventsDispatcherProxy;
        return seekBar;
    }

    @Override
    public String getDescriptorName() {
        // Differs from the class name by the word Viewer; anything that looks the plugin up by
        // name must use this string.
        return "MessengerReelsViewerSeekBarPluginDescriptor";
    }

    @Override
    public Integer getLazyModeId() {
        return LazyMode.MESSENGER_SEEK_BAR;
    }

    @Override
    public boolean supports(PlaybackSurface surface, PlayerSource source) {
        // Always true, so this plugin applies to every surface and source.
        return true;
    }

    /**
     * Ignores its int argument.
     */
    public MessengerReelsSeekBarPluginSpec(int i) {}
}

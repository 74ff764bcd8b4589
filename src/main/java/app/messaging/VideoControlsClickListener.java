/*
 * Handles a tap on the video seek-bar controls. When the player has both an event dispatcher and
 * an ad controller, it sends a user-initiated playback event through the dispatcher. Otherwise it
 * toggles the player's volume listener between play and pause. Every exit path closes the trace
 * opened at the start.
 */
package app.messaging;

import android.view.View;

public final class VideoControlsClickListener implements View.OnClickListener {
   public final VideoSeekBarPlugin controller;

   public VideoControlsClickListener(VideoSeekBarPlugin plugin) {
      controller = plugin;
   }

   @Override
   public void onClick(View view) {
      int traceToken = TraceLogger2.beginTrace(1790155697);
      VideoPlayerBase player = controller;
      EventDispatcher5 dispatcher = player.eventDispatcher;
      AdPlaybackController adController = player.adController;
      PlayerSource params = player.getPlayerParams();
      // The dispatcher path needs both objects. If either one is missing, control falls to the
      // direct play/pause toggle on the volume listener.
      if (dispatcher != null && adController != null) {
         if (params == null) {
            Logger4.error("VideoSeekBarAndControlsPlugin", "richVideoPlayerParams is null");
         } else {
            String videoUrl = params.getVideoUrl();
            PlayerEvent event;
            // The ad controller decides, per plugin id and video URL, which event is sent: a
            // wrapped BY_USER event if play is allowed, else a PlaybackStateChange carrying
            // BY_USER and -1.
            if (adController.canPlay(player.pluginId, videoUrl)) {
               event = ViewHelpers4.newBoundWrapper(PlaybackReason.BY_USER);
            } else {
               event = new PlaybackStateChange(PlaybackReason.BY_USER, -1);
            }

            dispatcher.dispatch(event);
         }

         TraceLogger2.endTrace(-989720593, traceToken);
      } else {
         VolumeListener listener = player.volumeListener;
         if (listener == null) {
            TraceLogger2.endTrace(1791737040, traceToken);
         } else {
            // Flips the current state, so a playing video pauses and a stopped one plays, both
            // tagged as user actions.
            if (listener.isPlaying()) {
               listener.pause(PlaybackReason.BY_USER);
            } else {
               listener.play(PlaybackReason.BY_USER);
            }

            TraceLogger2.endTrace(-926741853, traceToken);
         }
      }
   }
}

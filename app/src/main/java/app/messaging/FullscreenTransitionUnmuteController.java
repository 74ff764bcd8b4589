/*
 * Mute state for fullscreen transitions, tagged with the absolute-seek-by-transition reason and a
 * label from the string table, with forceUnmute turned on.
 */
package app.messaging;

public final class FullscreenTransitionUnmuteController extends AutoplayMuteBase {
   public FullscreenTransitionUnmuteController() {
      PlaybackReason reason = PlaybackReason.BY_ABSOLUTE_SEEK_BY_TRANSITION;
      String label = StringTable13.getStringByIndex(1711);
      this.setMuteState(new PlaybackTag(reason, label, "messaging_thread_view_fullscreen_transition_unmute"), false);
      this.forceUnmute = true;
   }
}

/*
 * Mute state built with argument zero, then given the autoplay mute reason.
 */
package app.messaging;

public class AutoplayMuteBase extends AutoplayMuteState {
   public AutoplayMuteBase() {
      super(0);
      PlaybackReason reason = PlaybackReason.BY_AUTOPLAY;
      this.setMuteReason(reason, true);
   }
}

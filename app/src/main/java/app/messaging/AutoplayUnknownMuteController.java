/*
 * Autoplay mute state tagged with the autoplay reason and "unknown" labels, with its threshold
 * taken from ThreadViewHelper.zeroFloat().
 */
package app.messaging;

public final class AutoplayUnknownMuteController extends AutoplayMuteBase {
   public AutoplayUnknownMuteController() {
      PlaybackReason reason = PlaybackReason.BY_AUTOPLAY;
      this.setMuteState(new PlaybackTag(reason, "unknown", "unknown"), true);
      this.threshold = ThreadViewHelper.zeroFloat();
   }
}

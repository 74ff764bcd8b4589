/*
 * Groups two optional control children, a Playback3 and a Seek, each found by its own key on every
 * call. Either getter returns null when its node is missing, so check each one separately.
 */
package app.messaging;

public final class Controls extends BaseModel2 implements ControlsApi {
   @Override
   public PlaybackApi getPlayback() {
      ElementNode node = ModelRuntime.getNode(-1699597560);
      PlaybackApi result;
      if (node != null) {
         result = new Playback3(node);
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public SeekApi getSeek() {
      ElementNode node = ModelRuntime.getNode(-966253391);
      SeekApi result;
      if (node != null) {
         result = new Seek(node);
      } else {
         result = null;
      }

      return result;
   }

   public Controls(ElementNode node) {
      super(node);
   }
}

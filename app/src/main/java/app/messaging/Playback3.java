/*
 * Wraps a node behind PlaybackApi; pause and resume each read a double under a fixed key and
 * return nothing.
 */
package app.messaging;

public final class Playback3 extends BaseModel2 implements PlaybackApi {
   // Only reads the field; the value is discarded.
   @Override
   public void pause() {
      ModelRuntime.getDouble(120);
   }

   @Override
   public void resume() {
      ModelRuntime.getDouble(121);
   }

   public Playback3(ElementNode node) {
      super(node);
   }
}

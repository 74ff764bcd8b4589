/*
 * Has the same shape as Playback3: seekBack and seekForward read doubles under the same two keys
 * and return nothing.
 */
package app.messaging;

public final class Seek extends BaseModel2 implements SeekApi {
   // Only reads the field; the value is discarded.
   @Override
   public void seekBack() {
      ModelRuntime.getDouble(120);
   }

   @Override
   public void seekForward() {
      ModelRuntime.getDouble(121);
   }

   public Seek(ElementNode node) {
      super(node);
   }
}

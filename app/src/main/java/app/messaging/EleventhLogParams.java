/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class EleventhLogParams extends LogParams2 {
   public EleventhLogParams() {
   }

   public EleventhLogParams(int marker) {
   }
}

/*
 * Holds one VideoEffectController, which passes this holder to its camera session.
 */
package app.messaging;

public final class ControllerRef {
   public final VideoEffectController controller;

   public ControllerRef(VideoEffectController controller) {
      super();
      this.controller = controller;
   }
}

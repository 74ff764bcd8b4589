/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class CameraShutterButton extends LogParams2 {
   public CameraShutterButton(int i) {
   }

   public CameraShutterButton() {
   }
}

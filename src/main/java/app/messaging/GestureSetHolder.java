/*
 * Shared set of four gesture directions, built once at class load, plus a mutable callback slot.
 */
package app.messaging;

public final class GestureSetHolder {
  public static final java.util.Set INTERACTIVE_GESTURES = SetFactory2.setOf(new GestureDirection[]{GestureDirection.GESTURE, GestureDirection.CAMERA_BUTTON, GestureDirection.RETURN_BUTTON, GestureDirection.TERMINAL});
  public ReactionCallback2 callback;
}

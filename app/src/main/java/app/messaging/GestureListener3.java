/*
 * Gesture callbacks. Only onFling returns a boolean, while scroll and drag return nothing.
 */
package app.messaging;

public interface GestureListener3 {
   void onGestureStart();
   void onGestureEnd();
   void onScroll(GestureEvent p1, int p2);
   void onDrag(GestureEvent p1, float p2, float p3);
   boolean onFling(GestureEvent p1, float p2, float p3);
}

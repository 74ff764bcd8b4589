/*
 * View transform contract for scale, offset, visibility and animation toggling, with start and end
 * hooks.
 */
package app.messaging;

public interface Transformer3 {
   void reset();
   void setScale(float p1);
   void onAnimationStart();
   void onAnimationEnd();
   void setOffset(float p1);
   void show();
   void setAnimated(boolean p1);
   void hide();
}

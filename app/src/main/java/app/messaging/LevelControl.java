/*
 * Contract for setting a boxed Integer level and for pausing or resuming.
 */
package app.messaging;

public interface LevelControl {
   void setLevel(Integer p1);
   void pause();
   void resume();
}

/*
 * Session controller with play and pause, session start and end, ticks, event handling and
 * readiness checks.
 */
package app.messaging;

public interface SessionController2 {
   boolean isActive();
   void play();
   void pause();
   boolean isReady();
   void onStartSession();
   void onEnd();
   void handleEvent(ThreadItem p1);
   void onTick();
   void onFinish();
   void onPause();
   void onResume();
}

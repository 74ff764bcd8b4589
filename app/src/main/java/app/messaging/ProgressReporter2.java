/*
 * Progress contract with begin and end hooks around double-valued progress updates.
 */
package app.messaging;

public interface ProgressReporter2 {
   void onBegin();
   void setProgress(double p1);
   void onEnd();
}

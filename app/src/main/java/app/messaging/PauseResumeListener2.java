/*
 * Returned by ControllerHost.getController, and told when its host pauses and resumes.
 */
package app.messaging;

public interface PauseResumeListener2 {
    public void onPause();
    public void onResume();
}

package app.messaging;

/**
 * An action a runner takes on memory-timeline capture: enable starts it, and the runner passes on
 * its pause and resume.
 */
public interface MemoryTimelineAction {
    void enable();

    void onPause();

    void onResume();
}

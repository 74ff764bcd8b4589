/*
 * A state that can be resumed: resume it, ask whether it is resumed, and whether an update is
 * ready for it.
 */
package app.messaging;

public interface ResumableState {
    void resume();

    boolean isResumed();

    boolean isReady();
}

/*
 * Receives start, end, cancel and resume callbacks for a transition, each with a TransitionState.
 */
package app.messaging;

public interface TransitionListener2 {
    void onTransitionCancel(TransitionState transitionState);

    void onTransitionEnd(TransitionState transitionState);

    void onTransitionResume(TransitionState transitionState);

    void onTransitionStart(TransitionState transitionState);
}

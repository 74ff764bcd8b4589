/*
 * The state of one running transition, told to a TransitionListener2 when it starts, ends, is
 * cancelled or resumes.
 */
package app.messaging;

public class TransitionState {
}

/*
 * The interface that DisabledState, ErrorResult2, FailedResult and ListHolder11 implement under
 * the name ResultState, which the first commit also gives to a class (ResultState.java); it stands
 * here under its own name.
 */
package app.messaging;

public interface ResultState3 {
}

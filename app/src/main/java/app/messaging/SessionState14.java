/*
 * The interface that SessionHolder4 implements under the name SessionState, which the first commit
 * also gives to a class (SessionState.java); it stands here under its own name. SessionHolder4
 * overrides nothing, so it only marks the holder as a session state.
 */
package app.messaging;

public interface SessionState14 {
}

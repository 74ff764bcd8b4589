/*
 * The interface that SessionHolder4 and EndedState implement under the name SessionState, which
 * the first commit also gives to a class (SessionState.java); it stands here under its own name.
 * They override nothing of it, so it only marks them as session states.
 */
package app.messaging;

public interface SessionState14 {
}

/*
 * The interface that DefaultProfileState implements under the name ProfileState, which the first
 * commit also gives to a class (ProfileState.java); it stands here under its own name.
 */
package app.messaging;

public interface ProfileState3 {
}

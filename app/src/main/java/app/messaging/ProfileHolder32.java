/*
 * The interface that ProfileNode2 implements under the name ProfileHolder3, which the first commit
 * also gives to a class (ProfileHolder3.java); it stands here under its own name.
 */
package app.messaging;

public interface ProfileHolder32 {
    String getBody();
    String getProfileName();
}

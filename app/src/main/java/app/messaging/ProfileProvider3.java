/*
 * A node that holds a playable profile child (PlayableNodeContainer).
 */
package app.messaging;

public interface ProfileProvider3 {
    ProfileSource2 getProfileSource();
}

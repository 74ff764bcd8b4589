/*
 * A level of the thread profile chain that holds the node with the profile link.
 */
package app.messaging;

public interface ProfileHolder6 {
    ProfileProvider2 getProfileProvider();
}

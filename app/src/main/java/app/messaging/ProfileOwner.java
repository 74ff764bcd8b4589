/*
 * A level of the thread profile chain that owns the ProfileHolder6 below it.
 */
package app.messaging;

public interface ProfileOwner {
    ProfileHolder6 getProfileHolder();
}

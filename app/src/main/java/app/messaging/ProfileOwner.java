/*
 * A level of the thread profile chain that owns the ProfileHolder6 below it.
 */
package app.messaging;

public interface ProfileOwner {
    default ProfileHolder6 getProfileHolder() {
        return null;
    }

    default ProfileConnection getConnection() {
        return null;
    }
}

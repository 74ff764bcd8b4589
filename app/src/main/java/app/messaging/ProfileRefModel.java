/*
 * A model node that refers to a profile: the profile itself, or its view fragment. Each node gives
 * the part it has; the others read as null.
 */
package app.messaging;

public interface ProfileRefModel {
    default Object getProfile() {
        return null;
    }

    default Object getViewFragment() {
        return null;
    }
}

/*
 * The view of a node that wraps a profile (ProfileWrapperModel2).
 */
package app.messaging;

public interface ProfileWrapperShape {
    ProfileShape getProfileHolder();
}

/*
 * The interface that ProfileWrapperModel implements under the name ProfileWrapper, which the first
 * commit also gives to a class (ProfileWrapper.java); it stands here under its own name.
 */
package app.messaging;

public interface ProfileWrapper7 {
    ProfileSummary3 getProfile();
}

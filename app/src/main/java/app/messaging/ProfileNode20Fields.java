/*
 * A profile: its label, its value and its image.
 */
package app.messaging;

public interface ProfileNode20Fields {
    String getProfileLabel();

    int getValue();

    ProfileImage4Fields getProfileImage();
}

/*
 * A profile image's size, as SizeNode11 reads it: its width and its height.
 */
package app.messaging;

public interface ProfileImage {
    int getWidthValue();

    int getHeightValue();
}

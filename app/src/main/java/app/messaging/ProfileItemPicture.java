/*
 * A profile item's picture node as the counts view reads it: its current and total counts; a view
 * without them has 0.
 */
package app.messaging;

public interface ProfileItemPicture {
    default int getCurrentCount() {
        return 0;
    }

    default int getTotalCount() {
        return 0;
    }
    default ProfileImage getSize() { return null; }
}

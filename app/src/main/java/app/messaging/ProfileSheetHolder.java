/*
 * Pairs an int count with a ProfileSheet from the profile bottom sheet model.
 */
package app.messaging;

import com.facebook.messaging.profile.bottomsheet.model.ProfileSheet;

public final class ProfileSheetHolder {
    public int count;
    public ProfileSheet profileSheet;
}

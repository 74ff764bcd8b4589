/*
 * Keeps the MontageHiddenUsersActivity passed to the constructor in a final field, so that same
 * activity can be reached later.
 */
package app.messaging;

import com.facebook.messaging.montage.blocking.MontageHiddenUsersActivity;

public final class MontageHiddenUsersActivityHolder {
    public final MontageHiddenUsersActivity activity;

    public MontageHiddenUsersActivityHolder(MontageHiddenUsersActivity activity) {
        this.activity = activity;
    }
}

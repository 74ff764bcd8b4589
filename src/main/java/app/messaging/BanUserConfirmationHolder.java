/*
 * Keeps one BanUserConfirmationFragment in a final field, stored unchecked by the constructor and
 * fixed afterward.
 */
package app.messaging;

import com.facebook.messaging.publicchats.banuser.banuserconfirmation.BanUserConfirmationFragment;

public final class BanUserConfirmationHolder {

    public final BanUserConfirmationFragment fragment;

    public BanUserConfirmationHolder(BanUserConfirmationFragment banUserConfirmationFragment) {
        this.fragment = banUserConfirmationFragment;
    }
}

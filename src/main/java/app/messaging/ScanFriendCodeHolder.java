/*
 * Holds one friend code scanning fragment in a final field that the constructor sets once; null is
 * stored unchecked.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.networkverification.fragment.NetworkVerificationScanFriendCodeFragment;

/**
 * Holds a {@link NetworkVerificationScanFriendCodeFragment}.
 */
public final class ScanFriendCodeHolder {

    public final NetworkVerificationScanFriendCodeFragment fragment;

    public ScanFriendCodeHolder(NetworkVerificationScanFriendCodeFragment fragment) {
        this.fragment = fragment;
    }
}

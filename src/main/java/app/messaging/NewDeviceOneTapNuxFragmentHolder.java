/*
 * Keeps one NewDeviceOneTapNuxFragment in a final field; the constructor stores the given
 * reference unchecked, so it may be null.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.onetapotc.fragment.NewDeviceOneTapNuxFragment;

public final class NewDeviceOneTapNuxFragmentHolder {

    public final NewDeviceOneTapNuxFragment fragment;

    public NewDeviceOneTapNuxFragmentHolder(NewDeviceOneTapNuxFragment newDeviceOneTapNuxFragment) {
        this.fragment = newDeviceOneTapNuxFragment;
    }
}

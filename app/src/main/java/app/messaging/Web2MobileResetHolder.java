/*
 * Keeps one Web2MobileResetFragment in a final field, set once by the constructor without any null
 * check.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.web2mobile.ui.fragment.Web2MobileResetFragment;

public final class Web2MobileResetHolder {

    public final Web2MobileResetFragment fragment;

    public Web2MobileResetHolder(Web2MobileResetFragment web2MobileResetFragment) {
        this.fragment = web2MobileResetFragment;
    }
}

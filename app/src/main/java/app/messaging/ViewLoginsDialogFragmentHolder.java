/*
 * Keeps the ViewLoginsDialogFragment passed to the constructor in a final field, so that same
 * dialog fragment can be reached later.
 */
package app.messaging;

import com.facebook.messaging.messengerprefs.advancedcrypto.improvedsecurityalerts.ViewLoginsDialogFragment;

public final class ViewLoginsDialogFragmentHolder {
    public final ViewLoginsDialogFragment fragment;

    public ViewLoginsDialogFragmentHolder(ViewLoginsDialogFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Relays the outcome of an admin action to whatever listener is on the given
 * AdminActionDialogFragment. The field is read when the callback fires, not when this object is
 * built.
 */
package app.messaging;

import com.facebook.messaging.groups.threadactions.AdminActionDialogFragment;

public final class AdminActionDialogListener implements AdminActionCallback {
    public final AdminActionDialogFragment fragment;

    public AdminActionDialogListener(AdminActionDialogFragment adminActionDialogFragment) {
        this.fragment = adminActionDialogFragment;
    }

    @Override
    public final void onFailure() {
        AdminActionDialogFragment adminActionDialogFragment = this.fragment;
        // The fragment's listener may be unset; if so, the outcome is dropped without notice.
        AdminActionListener adminActionListener = adminActionDialogFragment.listener;
        if (adminActionListener != null) {
            adminActionListener.onFailure();
        }
    }

    @Override
    public final void onSuccess() {
        AdminActionDialogFragment adminActionDialogFragment = this.fragment;
        AdminActionListener adminActionListener = adminActionDialogFragment.listener;
        if (adminActionListener != null) {
            adminActionListener.onSuccess();
        }
    }
}

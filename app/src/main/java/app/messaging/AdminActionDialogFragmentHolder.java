package app.messaging;

import com.facebook.messaging.groups.threadactions.AdminActionDialogFragment;

/**
 * Final reference to one AdminActionDialogFragment, stored as passed, null included, never
 * reassigned after construction.
 */
public final class AdminActionDialogFragmentHolder {
    public final AdminActionDialogFragment fragment;

    public AdminActionDialogFragmentHolder(AdminActionDialogFragment adminActionDialogFragment) {
        this.fragment = adminActionDialogFragment;
    }
}

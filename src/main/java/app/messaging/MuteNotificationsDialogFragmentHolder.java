/*
 * Holds one MuteNotificationsDialogFragment, set once at construction in a final public field, so
 * the reference cannot be swapped later.
 */
package app.messaging;

import com.facebook.orca.notify.mute.MuteNotificationsDialogFragment;

public final class MuteNotificationsDialogFragmentHolder {
    public final MuteNotificationsDialogFragment fragment;

    public MuteNotificationsDialogFragmentHolder(final MuteNotificationsDialogFragment muteNotificationsDialogFragment) {
        this.fragment = muteNotificationsDialogFragment;
    }
}

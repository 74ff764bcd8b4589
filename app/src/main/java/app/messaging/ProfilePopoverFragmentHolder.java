/*
 * Final reference to one ProfilePopoverFragment, shared with the caller and stored without a null
 * check.
 */
package app.messaging;

import com.facebook.messaging.profile.ProfilePopoverFragment;

public final class ProfilePopoverFragmentHolder {
    public final ProfilePopoverFragment fragment;

    public ProfilePopoverFragmentHolder(ProfilePopoverFragment profilePopoverFragment) {
        this.fragment = profilePopoverFragment;
    }
}

/*
 * The profile popover: a fragment that shows a person's profile over the thread, and that
 * SwitchingObserver refreshes when the thread's data changes. Its members come with the callers
 * that use them.
 */
package com.facebook.messaging.profile;

import androidx.fragment.app.Fragment;

public class ProfilePopoverFragment extends Fragment {
}

/*
 * The notification settings screen, as NotificationPreferenceFragmentHolder keeps it.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public class NotificationPreferenceFragment extends Fragment {
}

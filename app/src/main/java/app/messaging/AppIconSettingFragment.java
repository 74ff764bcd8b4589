/*
 * The settings screen where the app icon is chosen, as AppIconSettingFragmentHolder keeps it.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public class AppIconSettingFragment extends Fragment {
}

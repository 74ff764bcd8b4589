/*
 * The "Me" settings screen's fragment, as the MeSettingsFragmentHolder* classes hold it.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public class MeSettingsFragment extends Fragment {
}

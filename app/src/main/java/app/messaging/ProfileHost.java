/*
 * The profile screen's fragment: ProfileFragmentActions carries out its actions with the state it
 * holds, and shows its dialogs through its parent's and its own child fragment managers. Its
 * members come with the callers that use them.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public class ProfileHost extends Fragment {
}

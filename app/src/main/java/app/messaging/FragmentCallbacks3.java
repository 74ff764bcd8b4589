/*
 * The interface that ActiveSessionsSheetCallbacks implements under the name FragmentCallbacks,
 * which the first commit also gives to a class (FragmentCallbacks.java); it stands here under its
 * own name.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public interface FragmentCallbacks3 {
    void onFragmentCreated(Fragment fragment);
    void onFragmentDestroyed(Fragment fragment);
    void onFragmentViewCreated(Fragment fragment);
    void onFragmentViewDestroyed(Fragment fragment);
    void onFragmentVisibilityChanged(Fragment fragment, boolean z, boolean z2);
}

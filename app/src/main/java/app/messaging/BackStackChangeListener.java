/*
 * A view that BackStackListener implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public interface BackStackChangeListener {
    void onBackStackChanged();

    void onFragmentShown(Fragment fragment, boolean flag);

    void onFragmentHidden(Fragment fragment, boolean flag);
}

/*
 * Shows or hides the fragment behind one back stack entry, found by using the entry's name as its
 * tag, and updates both its user-visible hint and whether accessibility services see its view.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentVisibilityController {
    public final FragmentManager fragmentManager;

    public FragmentVisibilityController(FragmentManager fragmentManager2) {
        this.fragmentManager = fragmentManager2;
    }

    public void setVisibleFragment(int i, boolean z) {
        FragmentManager fragmentManager2 = this.fragmentManager;
        // The index must be a valid back stack position; if no fragment carries the entry's name
        // as tag, nothing changes.
        Fragment findFragmentByTag = fragmentManager2.findFragmentByTag(fragmentManager2.getBackStackEntryAt(i).getName());
        if (findFragmentByTag != null) {
            if (findFragmentByTag.getUserVisibleHint() != z) {
                findFragmentByTag.setUserVisibleHint(z);
            }
            View view = findFragmentByTag.getView();
            if (view != null) {
                // Hidden fragments get IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS (4) and
                // visible ones IMPORTANT_FOR_ACCESSIBILITY_YES (1); each setter runs only when the
                // value differs.
                int i2 = 4;
                if (z) {
                    i2 = 1;
                }
                if (view.getImportantForAccessibility() != i2) {
                    view.setImportantForAccessibility(i2);
                }
            }
        }
    }
}

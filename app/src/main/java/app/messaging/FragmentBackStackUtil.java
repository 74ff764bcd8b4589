/*
 * Pops back stacks for fragments that are BackStackOwner, visiting the given fragment and then
 * each of its ancestors.
 */
package app.messaging;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentBackStackUtil {
    public FragmentBackStackUtil() {}

    // Walks up the parent chain and pops the back stack of every BackStackOwner found
    public static final void popBackStackOwners(Fragment fragment) {
        // The walk starts with the given fragment itself and stops when mParentFragment is null,
        // so a null argument does nothing.
        for (; fragment != null; fragment = fragment.getParentFragment()) {
            if (fragment instanceof BackStackOwner) {
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                // popBackStack after the manager has saved its state throws IllegalStateException,
                // so such owners are skipped; the pop is queued rather than immediate.
                if (!parentFragmentManager.isStateSaved()) {
                    parentFragmentManager.popBackStack();
                }
            }
        }
    }

    public FragmentBackStackUtil(int i) {}
}

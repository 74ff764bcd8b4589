/*
 * Shows the search UI of a SearchHostFragment with the soft keyboard. It pops the fragment's child
 * back stack, expands the search controller and requests the keyboard on the search view. With or
 * without a controller, it then marks the fragment's children important for accessibility again.
 */
package app.messaging;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.common.util.TriState;

public final class FragmentKeyboardHelper {

    public final SearchHostFragment fragment;

    public FragmentKeyboardHelper(SearchHostFragment fragment) {
        this.fragment = fragment;
    }

    public void showKeyboard() {
        SearchHostFragment host = this.fragment;

        // Popping a fragment that isn't added, or whose state is saved, throws
        // IllegalStateException, so the pop is skipped in those cases.
        if (host.isAdded() && !host.isStateSaved()) {
            host.getChildFragmentManager().popBackStack();
        }

        SearchController searchController = host.searchController;
        if (searchController != null) {
            searchController.setExpanded(true, true);

            // The controller field is read and null-checked again after setExpanded, before the
            // keyboard is requested.
            searchController = host.searchController;
            if (searchController != null) {
                searchController.keyboardRequested = TriState.YES;

                View fabButton = ThreadViewHelper.getView(searchController.searchViewRef);
                InputMethodManager imm = (InputMethodManager) ServiceLocator7.get(searchController.inputMethodManagerRef);
                imm.showSoftInput(fabButton, 0);
            }
        }

        SearchHostFragment.setChildrenImportantForAccessibility(host, true);
    }
}

package app.messaging;

import androidx.fragment.app.Fragment;

/**
 * The container that a tab or menu shows its screens in: it shows, pushes, replaces and removes
 * fragments by tag, pops back to an entry, selects an item, and tells whether it can do so now.
 */
public interface ActionsMenuConfig {

    boolean isAttached();

    boolean isAvailable();

    boolean isReady();

    boolean isEnabled();

    boolean canShow();

    boolean canNavigate();

    void selectItem(String name, boolean flag);

    void showFragment(Fragment fragment, String tag);

    void pushFragment(Fragment fragment, String tag);

    void pushFragment(Fragment fragment, Integer mode, String tag);

    void replaceFragment(Fragment fragment, String tag);

    void removeFragment(String tag);

    void popToEntry(String tag);
}

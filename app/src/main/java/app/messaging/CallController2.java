package app.messaging;

import androidx.fragment.app.FragmentManager;

/**
 * What can hand out the fragment manager that a screen shows its dialogs and sheets in; null
 * while there is none (the fragment is not added).
 */
public interface CallController2 {

    FragmentManager getFragmentManager();

    default FragmentManager getFragmentHost() {
        return getFragmentManager();
    }
}

/*
 * A page of the story viewer that a mid-card controller makes as its panel (PanelController's
 * createPanel). finish closes the page: it takes the fragment out of the manager that holds it.
 */
package app.messaging;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class StoryCardPageFragment extends Fragment {
    /** Removes this page from its fragment manager; a page that is not added is left as it is. */
    public void finish() {
        if (!isAdded()) {
            return;
        }
        FragmentManager manager = getParentFragmentManager();
        manager.beginTransaction().remove(this).commitAllowingStateLoss();
    }
}

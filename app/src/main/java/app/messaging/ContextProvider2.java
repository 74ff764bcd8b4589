/*
 * The inbox surface fragment that the folder, search and host callers hold: the user session it
 * was opened with, whether folders are on, whether it is showing, and dismissSelf(), which takes
 * it off its fragment manager.
 */
package app.messaging;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;

public class ContextProvider2 extends Fragment {
    public FbUserSession userSession;
    public boolean foldersEnabled;

    public boolean isFolderVisible() {
        return isVisible();
    }

    public void dismissSelf() {
        FragmentManager fragmentManager = getParentFragmentManager();
        fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
    }
}

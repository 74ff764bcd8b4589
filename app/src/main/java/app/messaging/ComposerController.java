/*
 * The tabbed search screen's fragment: its holders keep it, and its null-state runnables load the
 * null state for its session while it still has a context.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

public class ComposerController extends Fragment {
    public FbUserSession userSession;
}

/*
 * The profile screen's fragment: ProfileFragmentActions carries out its actions with the state it
 * holds, and shows its dialogs through its parent's and its own child fragment managers. Its
 * members come with the callers that use them.
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

public class ProfileHost extends Fragment {
    /** The session the profile is shown for; the actions stop with an error while it is null. */
    public FbUserSession session;
    /** The context the profile's dialogs and links are opened in, while the screen is attached. */
    public Context context;
    /** The thread the profile was opened from, or null outside a thread (a community member). */
    public ThreadSummary threadSummary;
}

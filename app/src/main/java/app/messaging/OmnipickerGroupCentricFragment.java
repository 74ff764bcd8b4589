/*
 * The omnipicker screen that adds people to a group: the session it works in, the thread it adds
 * to (its key and, once loaded, its summary) and whether it is ready to load that thread.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

public class OmnipickerGroupCentricFragment extends Fragment {
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public ThreadSummary thread;
    public boolean isReady;
}

/*
 * The omnipicker screen that adds people to a group: the session it works in, the thread it adds
 * to (its key and, once loaded, its summary) and whether it is ready to load that thread.
 */
package app.messaging;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OmnipickerGroupCentricFragment extends Fragment {
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public ThreadSummary thread;
    public boolean isReady;
    /** The list that shows the sections; empty until the view is made, and it does not keep the view alive. */
    public WeakReference<RecyclerView> recyclerViewHolder = new WeakReference<>(null);
    /** The sections the list shows, in order. */
    public final List<Object> sections = new ArrayList<>();
}

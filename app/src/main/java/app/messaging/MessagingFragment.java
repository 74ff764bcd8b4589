/*
 * The inbox screen; InboxSearchBarCallback sends its search bar taps to it through
 * InboxFragmentHolder.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlinx.coroutines.flow.MutableStateFlow;

public class MessagingFragment extends Fragment {
    public FbUserSession userSession;
    /** The scheme the inbox is drawn in; null until one is applied. */
    public MigColorScheme colorScheme;
    /** The thread the inbox's Litho view is built for; null until one is set. */
    public ThreadKey threadKey;
    /** The view whose bottom padding follows the bottom inset. */
    public View contentView;
    public LithoView lithoView;
    /** While set, a scheme change rebuilds the Litho view (when the fragment has a thread key and a view). */
    public ActionSource3 actionSource;
    /** Set once the fragment may build its Litho view. */
    public boolean isReady;
    public MutableStateFlow stateFlow;
    /** The view hidden while the fab pile is shown. */
    public View rootView;
    /** The last fab pile decision, consumed (set back to null) when it is compared with a new one. */
    public Boolean pendingVisible;
    /** Whether the fab pile is shown; cleared when its session closes. */
    public boolean pileShown;
}

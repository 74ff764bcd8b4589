/*
 * The tabbed search screen's fragment: its holders keep it, and its null-state runnables load the
 * null state for its session while it still has a context.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public class ComposerController extends Fragment {
    public FbUserSession userSession;
    /** The colour scheme the screen was last drawn in; a refresh redraws it when the current one differs. */
    public MigColorScheme colorScheme;
    /** The search controller its host fragment hands it. */
    public SearchController searchController;
    /** Set when a refresh of the search is asked for. */
    public boolean refreshRequested;
    /** Set when the screen is marked for pending dismissal. */
    public boolean pendingDismiss;
    /** The query the search runs for; null or empty when the null state shows. */
    public String query;
    /** Set while results for the query are loading. */
    public boolean loading;
    /** Whether the null state or results show. */
    public SearchState searchState;
    /** The view the results list is drawn into. */
    public LithoView lithoView;
    /** The posted null-state load, until it runs. */
    public Runnable pendingNullStateLoad;
}

/*
 * The controller of a screen's search (open state, query and results) that the search fragments and their holders keep.
 * SearchHostFragment builds it with the providers it reads from, saves its position, request and
 * open states, and marks it active from onResume to onPause.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.util.TriState;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public class SearchController {
    public FbUserSession userSession;
    public Context context;
    public ServiceLocator7 contextualProvider;
    public ServiceLocator7 serviceProvider;
    public ServiceLocator7 stringProvider;
    public ServiceLocator7 contextHolder;
    public ServiceLocator7 resultsProvider;
    public ServiceLocator7 contextProvider;
    public LoadingIndicatorHolder bindingHolder;
    /** The presenter, held weakly: it may already be gone. */
    public WeakReference listenerRef;
    public SessionStoreHolder sessionStoreHolder;
    public SearchSurface searchSurface;
    /** Saved as search_last_open and is_search_fragment_open; UNSET until known. */
    public TriState lastOpen;
    public TriState searchFragmentOpen;
    /** Saved as search_pt and search_request. */
    public long searchPosition;
    public CharSequence searchRequest;
    public boolean active;
    public boolean isRendered;
    /** Set to YES before the soft input is asked for. */
    public TriState keyboardRequested;
    public LoadingIndicatorHolder searchViewRef;
    public ServiceLocator7 inputMethodManagerRef;
    public SearchSurface currentSurface;
    public Function1 callback;
}

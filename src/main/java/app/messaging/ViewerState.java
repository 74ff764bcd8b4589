/*
 * A session, a user key, a listener, a loader, a presenter, two ImmutableLists and a repository,
 * all public; the lists are immutable, but the fields can be reassigned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.UserKey;
import com.facebook.messaging.montage.viewer.viewcontroller.model.MontageViewerPageFragmentModel;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ViewerState {
    public FbUserSession userSession;

    public UserKey userKey;

    public ValueListener3 valueListener3;

    public ViewerLoader viewerLoader;

    public ViewerPresenter viewerPresenter;

    public ImmutableList listOne;

    public ImmutableList listTwo;

    public ViewerRepository viewerRepository;

    /** The page fragment model the item views read; replaced whole, never changed in place. */
    public MontageViewerPageFragmentModel pageFragmentModel;

    /** The item views of the pages, added under this state's monitor. */
    public final List<PageChangeListener> listeners = new ArrayList<>();

    /** The viewer's items and the index of the one shown; nothing changes while it is closing. */
    public List items;
    public int index;
    public boolean closing;
    public boolean dismissed;
    /** Handed a snapshot of the state after each change. */
    public Function1 onChange;

    /** The pages seen so far, and the scroll position stored for each page. */
    public Set seenPages;
    public Map pagePositions;

    public boolean canEdit;
    public String inviteUri;

    public MontageViewerPageFragmentModel getPageFragmentModel() {
        return pageFragmentModel;
    }
}

/*
 * A session, a user key, a listener, a loader, a presenter, two ImmutableLists and a repository,
 * all public; the lists are immutable, but the fields can be reassigned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

public final class ViewerState {
    public FbUserSession userSession;

    public UserKey userKey;

    public ValueListener3 valueListener3;

    public ViewerLoader viewerLoader;

    public ViewerPresenter viewerPresenter;

    public ImmutableList listOne;

    public ImmutableList listTwo;

    public ViewerRepository viewerRepository;
}

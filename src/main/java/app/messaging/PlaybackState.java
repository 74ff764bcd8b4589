/*
 * A session, a perf tracker, observable state, a string and three flags; the flags start false,
 * and nothing here coordinates them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class PlaybackState {
    public FbUserSession userSession;

    public PlaybackPerfTracker playbackPerfTracker;

    public ObservableState observableState;

    public String stringOne;

    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
}

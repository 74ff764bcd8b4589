/*
 * MediaActionProvider for a session that holds a one-element, unmodifiable list. The list contains
 * what LazyFactory2.of returns for a PlayerTask bound to that session, and the session is
 * null-checked first.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.List;

public final class SessionListHolder extends MediaActionProvider {
    public final List sessionList;

    @NeverInline
    public SessionListHolder(final FbUserSession sessionRef) {
        Preconditions.checkNotNull(sessionRef, 0);
        super(sessionRef);
        this.sessionList = Collections.singletonList(LazyFactory2.of(new PlayerTask(sessionRef, 28)));
    }
}

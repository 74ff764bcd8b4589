package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * The gates service (id 82362) as the magic words kill switch asks it: whether magic words are
 * allowed for a session.
 */
public interface MagicWordsGates {
    boolean isAllowed(FbUserSession userSession);
}

/*
 * Pairs a user session with a raw list of items.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

/**
 * Pairs a user session with a raw map of entries.
 */
public final class SessionList {
   public FbUserSession session;
   public List items;
}

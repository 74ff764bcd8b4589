/*
 * Holds a templates repository, a copy-on-write listener set that iterates over snapshots, a user
 * session and session data.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.CopyOnWriteArraySet;

public final class SessionSetHolder {
    public ChatTemplatesRepo templatesRepo;
    public CopyOnWriteArraySet listeners;
    public FbUserSession userSession;
    public ServiceLocator7 sessionData;
}

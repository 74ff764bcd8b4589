/*
 * Groups an FbUserSession with a ServiceContext, a PigeonEventFactory and a Marker293.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionRefsB {
    public ServiceContext service;
    public PigeonEventFactory helper;
    public Marker293 holder;
    public FbUserSession session;
}

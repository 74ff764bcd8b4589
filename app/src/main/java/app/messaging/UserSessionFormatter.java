/*
 * Bundles a user session, a formatter, a sink, an optional parser, two service locators and two
 * hash maps named byId and byKey.
 */
package app.messaging;

import com.google.common.base.Optional;

import com.facebook.auth.usersession.FbUserSession;

import java.util.HashMap;

public final class UserSessionFormatter {
    public FbUserSession userSession;
    public ServiceLocator7 provider;
    public ServiceLocator7 logger;
    public HashMap byId;
    public HashMap byKey;
    public Optional parser;
    public Sink sink;
    public Formatter formatter;
}

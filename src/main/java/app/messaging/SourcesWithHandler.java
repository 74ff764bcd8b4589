/*
 * Holds an FbUserSession and two ServiceLocator7 references, as DualSourceState does, plus an
 * OptionalProvider2.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SourcesWithHandler {
    public FbUserSession userSession;
    public ServiceLocator7 firstSource;
    public ServiceLocator7 secondSource;
    public OptionalProvider2 handler;
}

/*
 * Holds an FbUserSession and two ServiceLocator7 references, as DualSourceState does, plus an
 * Optional.
 */
package app.messaging;

import com.google.common.base.Optional;

import com.facebook.auth.usersession.FbUserSession;

public final class SourcesWithHandler {
    public FbUserSession userSession;
    public ServiceLocator7 firstSource;
    public ServiceLocator7 secondSource;
    public Optional handler;
}

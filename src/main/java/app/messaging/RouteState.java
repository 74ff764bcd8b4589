/*
 * Carries start and end times, a Context, a user session, loader, repository, sender and resolver
 * objects and a done flag. None of these are invoked here, so callers sequence the loading and
 * resolving themselves.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class RouteState {
    public long startTime;
    public long endTime;
    public Context context;
    public FbUserSession userSession;
    public RouteLoader loader;
    public DataRepository repo;
    public SourceSink sender;
    public RouteResolver resolver;
    public boolean done;
}

/*
 * Public references to a session, clock, scheduler, handler, registry and config; the class only
 * stores them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class TaskHandlerHolder {
    public FbUserSession userSession;

    public Clock clock;

    public TaskScheduler taskScheduler;

    public TaskHandler taskHandler;

    public TaskRegistry taskRegistry;

    public TaskConfig taskConfig;
}

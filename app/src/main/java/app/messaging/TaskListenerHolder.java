/*
 * A session, one ServiceLocator7, and scheduler, listener, result, registry and config references
 * as public fields with no behavior.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class TaskListenerHolder {
    public FbUserSession userSession;

    public ServiceLocator7 serviceLocatorOne;

    public TaskScheduler taskScheduler;

    public TaskListener taskListener;

    public TaskResult taskResult;

    public TaskRegistry taskRegistry;

    public TaskConfig taskConfig;
}

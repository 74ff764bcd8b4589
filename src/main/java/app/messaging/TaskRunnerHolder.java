/*
 * A session, two ServiceLocator7 references, and a scheduler, runner, registry and config, all
 * public, mutable and initially null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class TaskRunnerHolder {
    public FbUserSession userSession;

    public ServiceLocator7 serviceLocatorOne;
    public ServiceLocator7 serviceLocatorTwo;

    public TaskScheduler taskScheduler;

    public TaskRunner taskRunner;

    public TaskRegistry taskRegistry;

    public TaskConfig taskConfig;
}

/*
 * Describes a background worker for each user session: whether it is enabled, its schedule type,
 * interval, constraints and config, plus a friendly name.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface ConditionalWorkerInfo {
    boolean isWorkerEnabled(FbUserSession user);

    ScheduleType getWorkerResult(FbUserSession user);

    long getWorkerInterval(FbUserSession user);

    WorkerConditions getWorkerConstraints(FbUserSession user);

    Supplier2 getWorkerConfig(FbUserSession user);

    String getFriendlyName();
}

/*
 * The helper that runs the steps of a logout: each step is handed to it with the logout's shared
 * flag and the step's number (AuthLogoutRunnable schedules them).
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public interface AuthLogoutHelper {
    void runLogoutStep(Runnable step, AtomicBoolean flag, int value);
}

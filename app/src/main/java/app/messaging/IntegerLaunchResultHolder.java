/*
 * Pairs a nullable Integer with a coroutine Job, both null until assigned.
 */
package app.messaging;

import kotlinx.coroutines.Job;

public final class IntegerLaunchResultHolder {
    public Integer integer;
    public Job launchResult;
}

/*
 * Bundles a TasksDataSource, three single-argument Kotlin callbacks and a ConnectorStateHolder
 * into one record of public mutable fields with no logic of its own.
 */
package app.messaging;

import com.meta.hatch.ui.status.upcoming.data.TasksDataSource;

import kotlin.jvm.functions.Function1;

public final class TaskListState extends java.lang.Object {
    public TasksDataSource tasksDataSource;
    public Function1 onLoaded;
    public Function1 onFailed;
    public Function1 onUpdated;
    public ConnectorStateHolder controller;
}

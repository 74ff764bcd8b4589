/*
 * Pairs a RunTask with a PageState2; both fields start null.
 */
package app.messaging;

public final class TaskPageHolder {
    public RunTask task;
    public PageState2 pageState;
}

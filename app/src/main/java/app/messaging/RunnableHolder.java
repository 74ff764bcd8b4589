/*
 * Holds three Runnable tasks and a name string, all null until assigned.
 */
package app.messaging;

public final class RunnableHolder {

    public Runnable task0;
    public Runnable task1;
    public Runnable task2;
    public String name;
}

package app.messaging;

/**
 * Key of a scheduled task: the task's type and the key that tells tasks of one type apart.
 */
public abstract class TaskKey {
    public abstract String getType();

    public abstract String getKey();
}

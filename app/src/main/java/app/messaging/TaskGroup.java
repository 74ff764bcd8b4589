package app.messaging;

/**
 * A group of tasks that report their errors together (see ErrorCollector).
 */
public final class TaskGroup {
}

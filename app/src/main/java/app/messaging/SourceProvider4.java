/*
 * Supplies a TaskExecutor3 source; getExecutor returns null unless an implementation overrides it.
 */
package app.messaging;

public interface SourceProvider4 {
    TaskExecutor3 getSource();
    default TaskExecutor3 getExecutor() { return null; }
}

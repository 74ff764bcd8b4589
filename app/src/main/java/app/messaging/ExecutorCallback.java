/*
 * A callback that the executor holders keep beside their Executor and count.
 */
package app.messaging;

public interface ExecutorCallback {
}

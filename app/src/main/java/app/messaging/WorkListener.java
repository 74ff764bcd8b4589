/*
 * The listener that an ExecutorRefs bundle holds to hear of its work.
 */
package app.messaging;

public interface WorkListener {
}

/*
 * The service whose work an ExecutorRefs bundle runs beside its executor.
 */
package app.messaging;

public interface WorkService {
}

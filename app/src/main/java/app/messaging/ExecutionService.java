/*
 * The service that runs the work of a live data bundle.
 */
package app.messaging;

public interface ExecutionService {
}

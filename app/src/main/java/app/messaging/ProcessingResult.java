/*
 * The result that a ResultFactory3 builds from its three collaborators; its users only pass it on.
 */
package app.messaging;

public interface ProcessingResult {
}

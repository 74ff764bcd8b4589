/*
 * The controller of a section's results that its handler holder keeps.
 */
package app.messaging;

public interface ResultController {
}

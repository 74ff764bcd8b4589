/*
 * The model that a ModelFactory2 creates.
 */
package app.messaging;

public interface ModelResult {
}

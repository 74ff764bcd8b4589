/*
 * The interface that EmptyModel implements under this name; it overrides nothing, so it only marks
 * it.
 */
package app.messaging;

public interface EmptyModelType {
}

/*
 * The source that an ObservedValue came from.
 */
package app.messaging;

public interface ObservedSource {
}

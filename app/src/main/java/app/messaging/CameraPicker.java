/*
 * The camera picker that a HandlerBundle keeps beside its handler; its holders only keep it.
 */
package app.messaging;

public interface CameraPicker {
}

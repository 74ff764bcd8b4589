/*
 * Declares no members; ModelConsumer.evaluate takes it as its second argument.
 */
package app.messaging;

public interface Marker173 {
}

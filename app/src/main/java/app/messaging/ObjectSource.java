/*
 * Where an object of OptionalFlags came from.
 */
package app.messaging;

public interface ObjectSource {
}

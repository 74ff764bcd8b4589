/*
 * Empty interface with no methods; implementing it only adds a type.
 */
package app.messaging;

public interface Marker013 {
}

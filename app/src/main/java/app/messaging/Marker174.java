/*
 * Empty interface with no methods, serving only as a type.
 */
package app.messaging;

public interface Marker174 {
}

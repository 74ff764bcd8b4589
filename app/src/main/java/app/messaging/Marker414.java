/*
 * Empty interface with no members, acting only as a type.
 */
package app.messaging;

public interface Marker414 {
}

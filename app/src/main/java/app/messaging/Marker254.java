/*
 * Has no members, serving only as a type for implementers.
 */
package app.messaging;

public interface Marker254 {
}

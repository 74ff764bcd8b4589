/*
 * Declares no members, so it serves only as a type tag.
 */
package app.messaging;

public interface Marker232 {
}

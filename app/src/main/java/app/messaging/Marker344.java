/*
 * No members declared; it serves only as a type marker.
 */
package app.messaging;

public interface Marker344 {
}

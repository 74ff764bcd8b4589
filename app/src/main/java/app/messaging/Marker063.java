/*
 * Empty interface declaring nothing; it exists only as a type.
 */
package app.messaging;

public interface Marker063 {
}

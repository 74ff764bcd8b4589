/*
 * No methods are declared; implementing it only adds a type.
 */
package app.messaging;

public interface Marker144 {
}

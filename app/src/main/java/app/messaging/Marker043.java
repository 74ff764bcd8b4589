/*
 * Empty interface with no members; it contributes only a type.
 */
package app.messaging;

public interface Marker043 {
}

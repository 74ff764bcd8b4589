/*
 * Empty interface; it contributes a type and nothing else.
 */
package app.messaging;

public interface Marker434 {
}

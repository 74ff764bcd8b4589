/*
 * Empty interface; a class implementing it needs no extra methods.
 */
package app.messaging;

public interface Marker154 {
}

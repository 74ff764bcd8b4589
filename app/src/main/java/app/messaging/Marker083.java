/*
 * Empty interface; implementing it requires no methods and adds none.
 */
package app.messaging;

public interface Marker083 {
}

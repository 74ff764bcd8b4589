/*
 * Empty interface; implementing classes take on no required methods.
 */
package app.messaging;

public interface Marker244 {
}

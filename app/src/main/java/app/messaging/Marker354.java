/*
 * Empty interface, requiring nothing of classes that implement it.
 */
package app.messaging;

public interface Marker354 {
}

/*
 * Empty interface; declares nothing that implementing classes must provide.
 */
package app.messaging;

public interface Marker204 {
}

/*
 * Empty interface; its only effect is the type it adds.
 */
package app.messaging;

public interface Marker274 {
}

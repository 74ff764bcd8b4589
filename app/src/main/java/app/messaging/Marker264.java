/*
 * No methods declared here; it functions purely as a type.
 */
package app.messaging;

public interface Marker264 {
}

/*
 * Declares nothing; classes implementing it need no extra code.
 */
package app.messaging;

public interface Marker284 {
}

/*
 * Declares nothing, so implementing it imposes no obligations on classes.
 */
package app.messaging;

public interface Marker124 {
}

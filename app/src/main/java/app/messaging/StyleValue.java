/*
 * The style that a StyleHolder4 gives.
 */
package app.messaging;

public interface StyleValue {
}

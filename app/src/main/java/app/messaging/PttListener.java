/*
 * The listener of a payment trust token request, held by PttRequest and PttHandler beside its
 * callback.
 */
package app.messaging;

public interface PttListener {
}

/*
 * The callback of a payment trust token request, held by PttRequest and PttHandler beside the
 * native PttImpl that serves them.
 */
package app.messaging;

public interface PttCallback {
}

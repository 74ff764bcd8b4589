/*
 * The writing side that HandlerPair pairs with a StreamSource.
 */
package app.messaging;

public final class OutputStreamHolder {
}

/*
 * Told by a handler that a handler provider started; the handler holders keep it.
 */
package app.messaging;

public class HandlerCallback {
}

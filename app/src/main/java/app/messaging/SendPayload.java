/*
 * What a send hands on to the SendCallback: the compose host, items, extras and source (SendParams).
 */
package app.messaging;

public interface SendPayload {
}

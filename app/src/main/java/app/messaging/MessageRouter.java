/*
 * The model of a sticker that a sticker component shows and a sticker listener is told about.
 */
package app.messaging;

public class MessageRouter {
}

/*
 * An event about a profile card (a life event, a note, an attachment); the card event filters pick
 * these out of an event stream.
 */
package app.messaging;

public class CardEvent {
}

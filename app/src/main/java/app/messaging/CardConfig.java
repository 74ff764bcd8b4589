/*
 * The configuration of a response or voice card, as the card holders keep it to hand on to the card
 * layout.
 */
package app.messaging;

public class CardConfig {
}

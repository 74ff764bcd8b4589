/*
 * An interaction that a reaction or a tap records (IntValue, TapThroughReaction, ...).
 */
package app.messaging;

public interface InteractionEvent {
}

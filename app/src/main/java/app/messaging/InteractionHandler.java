/*
 * Takes the user's interactions with the views that a pager's binders create; the adapter hands
 * it to each view when it is set up and bound.
 */
package app.messaging;

public interface InteractionHandler {
}

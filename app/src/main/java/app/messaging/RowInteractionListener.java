/*
 * The common type of the listeners that a message row tells of its interactions
 * (TouchInteractionHandler for touches); the row callbacks combine it with the others.
 */
package app.messaging;

public interface RowInteractionListener {
}

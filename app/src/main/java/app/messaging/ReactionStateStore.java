/*
 * Store of reaction state held by ReactionStateHolder; its callers use no members of it.
 */
package app.messaging;

public class ReactionStateStore {
}

/*
 * The input state that the community creation accessories (name, description, request-to-join,
 * visibility, group chat upgrades footer) hold; they read none of its members.
 */
package app.messaging;

public final class CreationInputState {
}

/*
 * The state of a user row that ContextUserState keeps; its holder uses no members of it.
 */
package app.messaging;

public class UserRowState {
}

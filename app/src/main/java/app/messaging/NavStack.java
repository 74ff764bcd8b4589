/*
 * The navigation stack that an ItemFactory3 is handed with the stack's entries; the strategies only
 * compare it by identity, to see that a new stack has arrived.
 */
package app.messaging;

public final class NavStack {
}

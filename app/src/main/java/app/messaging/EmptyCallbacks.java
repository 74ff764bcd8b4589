/*
 * Implements Callbacks without adding or overriding any member.
 */
package app.messaging;

public final class EmptyCallbacks implements Callbacks {
}

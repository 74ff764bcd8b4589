/*
 * The controller of the inbox filter; its holder only keeps the reference.
 */
package app.messaging;

public final class InboxFilterController {
}

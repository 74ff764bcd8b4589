/*
 * The logger of the composer's expandable drawer, held by the drawer's focus handler; the handler
 * reads none of its members.
 */
package app.messaging;

public final class DrawerLogger {
}

/*
 * The menu option that a titled menu item (TitledActionItem) is made for. Callers only hold it.
 */
package app.messaging;

public final class MenuOption {
}

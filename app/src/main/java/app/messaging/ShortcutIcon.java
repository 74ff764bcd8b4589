/*
 * The icon of a home screen shortcut, as the shortcut state keeps it.
 */
package app.messaging;

public class ShortcutIcon {
}

/*
 * The extension that the Messenger platform button list, compact item and cover item templates
 * share: MessengerButtonListFactory makes it on first use and keeps it in instance.
 */
package app.messaging;

public final class ButtonListHolder {
    public static ButtonListHolder instance;

    public ButtonListHolder(int kind) {
    }
}

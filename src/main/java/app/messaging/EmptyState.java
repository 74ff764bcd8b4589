/*
 * A SettingsLinkBuilder subtype with no fields; INSTANCE is built with the no-argument
 * constructor.
 */
package app.messaging;

public final class EmptyState extends SettingsLinkBuilder {
    public static final EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
    }

    public EmptyState(int i) {
    }
}

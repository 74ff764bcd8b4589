package app.messaging;

/**
 * An event of a link switch: the link started, completed, or its input or output switched. Each
 * is a value compared on its own fields.
 */
public abstract class LinkSwitchEvent {
}

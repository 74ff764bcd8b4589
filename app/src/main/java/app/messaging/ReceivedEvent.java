package app.messaging;

/**
 * An event that an EventHandler receives; it is routed by its name like the other events.
 */
public interface ReceivedEvent extends ComposerEvent3 {
}

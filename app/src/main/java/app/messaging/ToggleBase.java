package app.messaging;

/**
 * A toggle of a tree model: the trigger that it fires, and whether it is on.
 */
public interface ToggleBase extends GraphQlNodeMarker {

    TriggerBase getAction();

    boolean isEnabled();
}

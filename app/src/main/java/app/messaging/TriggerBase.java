package app.messaging;

/**
 * Node type whose one method, onDismiss, returns nothing.
 */
public interface TriggerBase extends GraphQlNodeMarker {
    void onDismiss();
}

/*
 * Wraps one NodeAction; GroupActions returns it from getActionsB and getMediaRefC.
 */
package app.messaging;

public interface ActionHolderGamma extends GraphQlNodeMarker {
    NodeAction getAction();
}

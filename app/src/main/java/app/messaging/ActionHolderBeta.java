/*
 * Same shape as ActionHolder8 and ActionHolderGamma: one NodeAction through getAction.
 */
package app.messaging;

public interface ActionHolderBeta extends GraphQlNodeMarker {
    NodeAction getAction();
}

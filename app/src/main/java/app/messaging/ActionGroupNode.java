/*
 * Wraps one ActionNode, adding one hop before reaching ActionData.
 */
package app.messaging;

public interface ActionGroupNode extends GraphQlNodeMarker {
    ActionNode getActionGroup();
}

/*
 * Two optional accessors whose defaults return null until an implementer overrides them.
 */
package app.messaging;

public interface ActionProvider2 extends GraphNode {
    default ActionInfo getActionInfo() {
        return null;
    }

    default KindView getAction() {
        return null;
    }
}

/*
 * The interface that ActionNode16 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ActionNodeData {
    MarkerLinkC getMarkerLink();
}

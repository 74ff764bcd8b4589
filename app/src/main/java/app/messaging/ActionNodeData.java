/*
 * The action that NamedImage.getAction and ButtonNode4.getAction return: its marker link.
 */
package app.messaging;

public interface ActionNodeData {
    MarkerLinkC getMarkerLink();
}

/*
 * The interface that ActionHolder23 implements under this name, with the methods it overrides;
 * ActionSection hands it out as its action.
 */
package app.messaging;

public interface ActionHolderData {
    MarkerLinkC getMarkerLink();

    ActionItemData getItem();
}

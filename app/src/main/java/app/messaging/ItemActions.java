/*
 * Action node with primary and secondary action objects, a state, a label, and refresh, the only
 * method that returns nothing.
 */
package app.messaging;

public interface ItemActions extends GraphQlNodeMarker {
    DelegateTarget getPrimaryAction();

    CaptionSource2 getSecondaryAction();

    TagList8 getState();

    String getLabel();

    void refresh();
}

package app.messaging;

/**
 * A GraphQL node with: primary action, secondary action, state, label, refresh.
 */
public interface Layout extends GraphQlNodeMarker {
    DelegateTarget getPrimaryAction();

    CaptionSource2 getSecondaryAction();

    TagList8 getState();

    String getLabel();

    void refresh();
}

package app.messaging;

/**
 * A GraphQL node with: contact, display label, id, note, source, is primary.
 */
public interface ContactEntryFields extends GraphQlNodeMarker {
    ContactFields getContact();

    String getDisplayLabel();

    String getId();

    String getNote();

    String getSource();

    boolean isPrimary();
}

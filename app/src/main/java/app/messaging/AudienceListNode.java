package app.messaging;

/**
 * Node whose items come back as an AudienceListItems object.
 */
public interface AudienceListNode extends GraphQlNodeMarker {
    default AudienceListItems getItems() {
        return null;
    }
    default AudienceListItems getConnection() { return null; }
    default AudienceListItems getViews() { return null; }
}

package app.messaging;

/**
 * Node whose items come back as an AudienceListItems object.
 */
public interface AudienceListNode extends GraphQlNodeMarker {
    AudienceListItems getItems();
}

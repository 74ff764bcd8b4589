package app.messaging;

/**
 * A participant's source reference that gives an icon url (Participant2.getSourceAP).
 */
public interface SourceRefAP extends GraphQlNodeMarker {
    String getIconUrl();
}

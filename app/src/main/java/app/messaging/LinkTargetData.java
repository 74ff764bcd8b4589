package app.messaging;

/**
 * A GraphQL link target node with: uri (LinkTarget4, Url5), id (LinkTarget6).
 */
public interface LinkTargetData extends GraphQlNodeMarker {
    default String getUri() {
        return null;
    }

    default String getId() {
        return null;
    }

    default LinkSectionData getSection() {
        return null;
    }
}

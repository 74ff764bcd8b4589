package app.messaging;

/**
 * Top of a three-hop chain that ends at an AudienceSet.
 */
public interface AudienceSource extends GraphQlNodeMarker {
    AudienceSection getSection();

    default AudienceSection asEdgeRef() {
        return null;
    }

    default AudienceSection getParent() {
        return null;
    }
}

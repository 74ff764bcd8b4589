package app.messaging;

/**
 * Top of a three-hop chain that ends at an AudienceSet.
 */
public interface AudienceSource extends GraphQlNodeMarker {
    default AudienceSection getSection() {
        return null;
    }

    default AudienceSection asEdgeRef() {
        return null;
    }

    default AudienceSection getParent() {
        return null;
    }
}

package app.messaging;

/**
 * Top of a three-hop chain that ends at an AudienceSet.
 */
public interface AudienceSource extends GraphQlNodeMarker {
    AudienceSection getSection();
}

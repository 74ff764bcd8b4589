package app.messaging;

/**
 * Holds an AudienceGroup, two hops from its AudienceSet.
 */
public interface AudienceSection extends GraphQlNodeMarker {
    AudienceGroup getGroup();
}

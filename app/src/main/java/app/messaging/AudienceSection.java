package app.messaging;

/**
 * Holds an AudienceGroup, two hops from its AudienceSet.
 */
public interface AudienceSection extends GraphQlNodeMarker {
    AudienceGroup getGroup();

    default AudienceGroup getOuter() {
        return null;
    }

    default AudienceGroup asNodeRef() {
        return null;
    }
}

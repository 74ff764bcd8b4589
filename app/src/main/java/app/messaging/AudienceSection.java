package app.messaging;

/**
 * Holds an AudienceGroup, two hops from its AudienceSet.
 */
public interface AudienceSection extends GraphQlNodeMarker {
    default AudienceGroup getGroup() {
        return null;
    }

    default AudienceGroup getOuter() {
        return null;
    }

    default AudienceGroup asNodeRef() {
        return null;
    }
}

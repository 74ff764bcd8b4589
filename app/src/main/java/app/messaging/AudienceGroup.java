package app.messaging;

/**
 * Group exposing an AudienceSet, which AudienceSection wraps.
 */
public interface AudienceGroup extends GraphQlNodeMarker {
    default AudienceSet getAudienceSet() {
        return null;
    }

    default AudienceSet asNodeRef() {
        return null;
    }

    default AudienceSet getWrapped() {
        return null;
    }
}

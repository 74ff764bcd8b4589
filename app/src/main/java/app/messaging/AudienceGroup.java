package app.messaging;

/**
 * Group exposing an AudienceSet, which AudienceSection wraps.
 */
public interface AudienceGroup extends GraphQlNodeMarker {
    AudienceSet getAudienceSet();
}

/*
 * Keeps a JSON node, its string form, and the values of its adid and ei children, each null when
 * that child is absent.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Ad identifiers from JSON
 */
public final class AdIdentifiers {
    public final JsonNode source;
    public final String raw;
    public final String adId; // adid field
    public final String eventId; // ei field

    public AdIdentifiers(JsonNode json) {
        this.source = json;
        this.raw = json.toString();

        // A missing child is the only absence case handled; a present child's string value is
        // taken as is, with no further check.
        JsonNode adNode = json.get("adid");
        this.adId = adNode != null ? adNode.asText() : null;

        JsonNode eventNode = json.get("ei");
        this.eventId = eventNode != null ? eventNode.asText() : null;
    }
}

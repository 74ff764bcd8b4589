/*
 * Keeps a JSON node, its string form, and the values of its adid and ei children, each null when
 * that child is absent.
 */
package app.messaging;

/**
 * Ad identifiers from JSON
 */
public final class AdIdentifiers {
    public final JsonNode2 source;
    public final String raw;
    public final String adId; // adid field
    public final String eventId; // ei field

    public AdIdentifiers(JsonNode2 json) {
        this.source = json;
        this.raw = json.toString();

        // A missing child is the only absence case handled; a present child's string value is
        // taken as is, with no further check.
        JsonNode2 adNode = json.getChild("adid");
        this.adId = adNode != null ? adNode.getString() : null;

        JsonNode2 eventNode = json.getChild("ei");
        this.eventId = eventNode != null ? eventNode.getString() : null;
    }
}

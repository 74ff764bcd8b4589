/*
 * JSON-backed node that UnifiedResponseHolder.getSearchMetadata builds from a SearchMetadataNode's
 * JSON.
 */
package app.messaging;

import org.json.JSONObject;

public final class SearchMetadata extends GraphQlNode implements GraphNode {
    public SearchMetadata(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}

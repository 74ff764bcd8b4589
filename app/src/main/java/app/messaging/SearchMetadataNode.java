/*
 * Node class that UnifiedResponseHolder uses to fetch search_metadata before rewrapping its JSON
 * as SearchMetadata.
 */
package app.messaging;

import org.json.JSONObject;

public final class SearchMetadataNode extends GraphQlNode implements GraphNode {
    public SearchMetadataNode(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}

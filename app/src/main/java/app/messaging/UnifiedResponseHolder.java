/*
 * Exposes two children of a JSON node, unified_response and search_metadata; each is fetched as
 * one node class, then its JSON is rewrapped in another class.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import org.json.JSONObject;

public final class UnifiedResponseHolder extends GraphQlNode implements GraphNode {
    public UnifiedResponseHolder(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }

    @NeverInline
    public UnifiedResponseNode getUnifiedResponse() {
        GraphQlNode node = getChild(UnifiedResponseNode.class, "unified_response");
        // Builds a UnifiedResponseNode on the child's JSON, or returns null when getChild gives null.
        return node != null ? new UnifiedResponseNode(node.json) : null;
    }

    @NeverInline
    public SearchMetadata getSearchMetadata() {
        GraphQlNode meta = getChild(SearchMetadataNode.class, "search_metadata");
        // Same pattern: the SearchMetadataNode child's JSON becomes a SearchMetadata.
        return meta != null ? new SearchMetadata(meta.json) : null;
    }
}

/*
 * Node class that UnifiedResponseHolder uses to fetch unified_response, whose JSON then becomes a
 * UserRef.
 */
package app.messaging;

import org.json.JSONObject;

public final class UnifiedResponseNode extends GraphQlNode implements GraphNode {
    public UnifiedResponseNode(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}

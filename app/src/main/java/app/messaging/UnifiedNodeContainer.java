/*
 * Wraps a JSON node and offers a typed HomebaseSummary view of the same JSON when its type tag
 * matches.
 */
package app.messaging;

import org.json.JSONObject;

public final class UnifiedNodeContainer extends GraphQlNode implements GraphNode {
    public UnifiedNodeContainer(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }

    public HomebaseSummary asTypedNode() {
        int tag = GraphQlNode.getTypeTag(this);
        // Any other tag yields null, so callers must check the result before use.
        if (tag != -1370404718) {
            return null;
        }
        return new HomebaseSummary(json);
    }
}

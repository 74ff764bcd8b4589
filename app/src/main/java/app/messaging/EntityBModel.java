/*
 * The typed view of a UnifiedEntityHolder node whose type tag names entity B; it wraps the same JSON.
 */
package app.messaging;

import org.json.JSONObject;

public final class EntityBModel extends GraphQlNode implements GraphNode {
    public EntityBModel(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}

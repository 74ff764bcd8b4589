/*
 * The typed view of a UnifiedEntityHolder node whose type tag names entity A; it wraps the same JSON.
 */
package app.messaging;

import org.json.JSONObject;

public final class EntityAModel extends GraphQlNode implements GraphNode {
    public EntityAModel(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}

/*
 * Offers three typed views of one JSON node, picked by the tag from GraphQlNode.getTypeTag. The
 * three constants differ, so at most one view is non-null and the others return null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import org.json.JSONObject;

public final class UnifiedEntityHolder extends GraphQlNode implements GraphNode {
    public UnifiedEntityHolder(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }

    /**
     * Each as-method reads the tag again and wraps the same JSON; no view is cached.
     */
    public EntityAModel asEntityA() {
        int tag = GraphQlNode.getTypeTag(this);
        if (tag != 2067599740) {
            return null;
        }
        return new EntityAModel(json);
    }

    public EntityBModel asEntityB() {
        int tag = GraphQlNode.getTypeTag(this);
        if (tag != 670023900) {
            return null;
        }
        return new EntityBModel(json);
    }

    @NeverInline
    public UnifiedNodeHolder asNodeContainer() {
        int tag = GraphQlNode.getTypeTag(this);
        if (tag != -479256166) {
            return null;
        }
        return new UnifiedNodeHolder(json);
    }
}

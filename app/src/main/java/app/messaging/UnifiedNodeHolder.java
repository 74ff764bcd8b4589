/*
 * Wraps a JSON node whose child, found under a key from StringTable11, is read as a
 * UnifiedNodeContainer.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import org.json.JSONObject;

public final class UnifiedNodeHolder extends GraphQlNode implements GraphNode {
    public UnifiedNodeHolder(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }

    @NeverInline
    public UnifiedNodeContainer getNodeContainer() {
        // If getTypedChild returns null, the cast passes the null through to the caller.
        return (UnifiedNodeContainer) getTypedChild(UnifiedNodeContainer.class, StringTable11.getString(174));
    }
}

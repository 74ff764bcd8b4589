/*
 * Wraps an optional ConfigModelNode child whose lookup is gated by the is_work_build variable.
 */
package app.messaging;

public final class ConfigWrapper4
extends GraphQlTree
implements GraphQlNodeMarker {
    public ConfigWrapper4(int value, int[] values) {
        super(value, values);
    }

    public ConfigModelNode getConfigNode() {
        // When is_work_build equals CollectionFactory's default string, the method returns null
        // before the cached lookup runs.
        if (CollectionFactory.getDefaultString().equals(this.getBooleanVariable("is_work_build"))) {
            return null;
        }
        return (ConfigModelNode)this.getCachedNullableReinterpret(-594736209, ConfigModelNode.class, -1307443391);
    }
}

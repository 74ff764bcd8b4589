/*
 * Describes one item: an enabled flag, an optional span list child read as a SpanListNode, and two
 * enum fields, a ConsentSource kind and a NuxScope scope. Each enum getter passes its
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant to getCachedEnum as the fallback, so callers must be
 * ready to get that value.
 */
package app.messaging;

public final class ItemNode extends GraphQlTree implements ItemHolder {
    public ItemNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final boolean isEnabled() {
        return getBooleanValue(-435737031);
    }

    @Override
    public final SpanListHolder getSpanList() {
        return (SpanListHolder) getCachedNullableTree(-1776785767, SpanListNode.class, 358711649);
    }

    @Override
    public final ConsentSource getKind() {
        return (ConsentSource) getCachedEnum(-1545823194, ConsentSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final NuxScope getScope() {
        return (NuxScope) getCachedEnum(-1573834968, NuxScope.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}

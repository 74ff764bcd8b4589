/*
 * Flat action item: the tag list, label, subtitle and integer order come straight from this node's
 * own fields, while the icon node is a nested OwnerNode9 child. ActionItemNode reaches it by
 * reinterpretation with type tag -1150437712.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ActionItem7 extends GraphQLTreeNode implements TypedType {
    public ActionItem7(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public ImmutableList getTagList() {
        return getCachedStringList(-850454366);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(1865269620);
    }

    @Override
    public TypedValueType getIconNode() {
        return (TypedValueType) getCachedNullableTree(1839654540, OwnerNode9.class, 2105286477);
    }

    @Override
    public String getSubtitle() {
        return getCachedNullableString(-538310583);
    }

    @Override
    public int getOrder() {
        return getIntValue(106006350);
    }
}

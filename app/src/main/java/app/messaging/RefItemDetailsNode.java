/*
 * Node with its own id, a label string, a TitleType status and a nullable RefItemList;
 * ActionItemDetails reaches it as its reference node.
 */
package app.messaging;

public final class RefItemDetailsNode extends GraphQLTreeNode implements ItemNodeType {
    public RefItemDetailsNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ListSource getRefList() {
        return (ListSource) getCachedNullableTree(-354432263, RefItemList.class, -1603163032);
    }

    @Override
    public TitleType getRefStatus() {
        // Passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the second argument, as the other enum
        // getters in this package do.
        return (TitleType) getCachedEnum(1523404155, TitleType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getRefLabel() {
        return getCachedNullableString(1076998827);
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}

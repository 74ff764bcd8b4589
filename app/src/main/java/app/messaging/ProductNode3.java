/*
 * Product record with its own id, a label, a text value and a nested id child built as IdNode27.
 * getProductId returns that child node, while getId returns this node's own id string. The keys
 * match CategoryItemNode's, which reads the same fields.
 */
package app.messaging;

public final class ProductNode3 extends TreeWithGraphQL implements ProfileDetailsFields {
    public ProductNode3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.ProfileDetailsFields
    public final AvatarFields getProductId() {
        return (AvatarFields) getCachedNullableTree(1028554796, IdNode27.class, -395998100);
    }

    @Override // app.messaging.ProfileDetailsFields
    public final String getProductLabel() {
        return getCachedNullableString(-1690722221);
    }

    @Override // app.messaging.ProfileDetailsFields
    public final String getProductText() {
        return getCachedText();
    }

    @Override // app.messaging.ProfileDetailsFields
    public final String getId() {
        return getCachedId();
    }
}

/*
 * Ties together a range node (isLessOrEqualTree), share details (collectionContainsIntTree), a
 * MediaKind7 sort value and an id. The sort getter passes MediaKind7's unset constant to
 * getCachedEnum next to its key.
 */
package app.messaging;

public final class setContainsIntTree extends GraphQlTree implements setContainsInt {
    public setContainsIntTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public isLessOrEqual getRange() {
        return (isLessOrEqual) getCachedNullableTree(-18840123, isLessOrEqualTree.class, -1295042431);
    }

    @Override
    public collectionContainsInt getShareInfo() {
        return (collectionContainsInt) getCachedNullableTree(2397719, collectionContainsIntTree.class, 162484462);
    }

    @Override
    public MediaKind7 getSort() {
        return (MediaKind7) getCachedEnum(1939875509, MediaKind7.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}

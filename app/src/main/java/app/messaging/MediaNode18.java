/*
 * Reads a node with an optional photo, two optional lookup trees and a nullable timestamp tree,
 * and implements three marker interfaces besides Pair5.
 */
package app.messaging;

public final class MediaNode18 extends TreeJNI implements Pair5, TreeMarkerA, GraphQlNodeMarker, TreeMarkerB {
    public MediaNode18(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    public OwnerModel3 getPhoto() {
        return (OwnerModel3) getCachedNullableTree(-1792605784, OwnerModel3.class, -552454147);
    }

    @Override
    public TreeModelCurrencyLookup getFirst3() {
        return (TreeModelCurrencyLookup) getCachedNullableTree(-1413853096, TreeModelCurrencyLookup.class, -1710392982);
    }

    @Override
    public GraphQlTreeType getTimestamp() {
        // Uses the nullable variant of RectFactory's reinterpret, unlike TimestampNode3 and
        // TimestampNodeB, which use getReinterpretedTree.
        return RectFactory.getNullableReinterpretedTree(this, 3433103, -1996038398);
    }

    @Override
    public TreeModelThemeLookup getSecond3() {
        return (TreeModelThemeLookup) getCachedNullableTree(1746691097, TreeModelThemeLookup.class, -685673103);
    }
}

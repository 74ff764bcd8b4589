/*
 * Gathers a list of ReinterpretNodeA entries, three optional body holders and a nullable cursor
 * string, all read through inherited GraphQlTree helpers, since the class has no fields.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class NodeListHolder5 extends GraphQlTree implements NodeListRoot {
    public NodeListHolder5(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public ImmutableList getItems() {
        return getCachedTreeList(-746436398, ReinterpretNodeA.class, -561596258);
    }
    @Override
    public BodyHolderA getFirstNode() {
        // The class token and the cast must agree: ItemNodeB implements BodyHolderA, and the same
        // pairing holds for ItemNodeC and ItemNodeD below.
        return (BodyHolderA) getCachedNullableTree(-1230951122, ItemNodeB.class, -1357628741);
    }
    @Override
    public BodyHolderB getSecondNode() {
        return (BodyHolderB) getCachedNullableTree(1917668900, ItemNodeC.class, 1745147880);
    }
    @Override
    public BodyHolderC getThirdNode() {
        return (BodyHolderC) getCachedNullableTree(2003265650, ItemNodeD.class, 1331865475);
    }
    @Override
    public String getCursor() {
        return getCachedNullableString(2034962521);
    }
}

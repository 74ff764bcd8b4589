/*
 * Holds link details, reading a nested tree as LinkDetails2 and returning it as LinkDetailsType.
 */
package app.messaging;

public final class LinkHolder15 extends BaseModelWithTree implements LinkHolderType {
    @Override
    public LinkDetailsType getLinkDetails() {
        return (LinkDetailsType) getCachedNullableTree(165542329, LinkDetails2.class, 1008183573);
    }

    public LinkHolder15(int i, int[] iArr) {
        super(i, iArr);
    }
}

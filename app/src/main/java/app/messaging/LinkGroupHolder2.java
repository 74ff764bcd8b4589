/*
 * Points to a LinkGroup2 through one nullable field, exposing it as Link11 via getProfileA.
 */
package app.messaging;

public final class LinkGroupHolder2 extends GraphQlTree implements ProfileHolderA {
    public LinkGroupHolder2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public Link11 getProfileA() {
        return (Link11) getCachedNullableTree(1632566307, LinkGroup2.class, 1490224793);
    }
}

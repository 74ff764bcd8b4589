/*
 * Declares no accessors and only forwards construction to GraphQlTree.
 */
package app.messaging;

public final class EmptyNode2 extends GraphQlTree implements CommunityLinksModel {
    public EmptyNode2(int i, int[] iArr) {
        super(i, iArr);
    }
}

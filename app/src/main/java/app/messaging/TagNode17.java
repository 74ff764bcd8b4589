/*
 * One reaction of a reaction list (ReactionDataNode.getReactionsList), read from the tree.
 */
package app.messaging;

public final class TagNode17 extends GraphQlTree {
    public TagNode17(int i, int[] iArr) {
        super(i, iArr);
    }
}

/*
 * One item of a reaction list (ReactionListNode reads its items as this class): a GraphQL tree of
 * its own, read through the GraphQlTree getters.
 */
package app.messaging;

public final class BadgeList10 extends GraphQlTree {
    public BadgeList10(int i, int[] iArr) {
        super(i, iArr);
    }
}

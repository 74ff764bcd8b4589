/*
 * One website of a profile card, the node type of Card.getChildren.
 */
package app.messaging;

public final class ProfileWebsite extends GraphQlTree {
    public ProfileWebsite(int i, int[] iArr) {
        super(i, iArr);
    }
}

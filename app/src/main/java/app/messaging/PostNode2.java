/*
 * The GraphQL model ItemNode8.getDetail reads as its PostNodeView.
 */
package app.messaging;

public final class PostNode2 extends GraphQlTree implements PostNodeView {
    public PostNode2(int i, int[] iArr) {
        super(i, iArr);
    }
}

/*
 * Reinterprets the child under a fixed key as a ReviewNode3, which gives the review text and the
 * verified flag.
 */
package app.messaging;

public final class ReviewHolderNode extends GraphQlTree implements ReviewHolder {

    public ReviewHolderNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ReviewFields getReview() {
        return (ReviewFields) getCachedReinterpret(1182806183, ReviewNode3.class, -645501508);
    }
}

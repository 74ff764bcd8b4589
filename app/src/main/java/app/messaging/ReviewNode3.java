/*
 * Takes the review text from an inherited getter but reads the verified flag with the static
 * RectFactory.readBooleanField helper.
 */
package app.messaging;

public final class ReviewNode3 extends GraphQlTree implements ReviewFields {

    public ReviewNode3(int i, int[] values) {
        super(i, values);
    }

    @Override
    public String getReviewText() {
        return getReviewTextField();
    }

    @Override
    public boolean isVerifiedReview() {
        return RectFactory.readBooleanField(this);
    }
}

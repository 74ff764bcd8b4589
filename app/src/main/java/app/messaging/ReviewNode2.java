/*
 * Review label view giving a ReviewStatus enum, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its
 * default, and a nullable summary string.
 */
package app.messaging;

public final class ReviewNode2 extends GraphQlTree implements HasLabel {
    public ReviewNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasLabel
    public ReviewStatus getStatus() {
        return (ReviewStatus) getCachedEnum(1874684019, ReviewStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.HasLabel
    public String getSummary() {
        return getCachedNullableString(715085077);
    }
}

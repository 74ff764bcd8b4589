/*
 * Payment details node combining an enum visibility with note, caption and context subtrees, each
 * read under its own field key.
 */
package app.messaging;

public final class Settings6 extends GraphQlTree implements PaymentDetailsData {
    public Settings6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final PaymentStatusEnum getVisibility() {
        // The second argument is PaymentStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so code using
        // this result should be ready for that constant as well as real statuses.
        return (PaymentStatusEnum) getCachedEnum(-1355987389, PaymentStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final Note3 getNoteInfo() {
        return (Note3) getCachedNullableTree(289881849, Note2.class, 1896049936);
    }

    @Override
    public final BadgeItemData getCaption() {
        return (BadgeItemData) getCachedNullableTree(-309425751, Caption10.class, -1365933022);
    }

    @Override
    public final Context3 getContext() {
        // Built as ContentNode22 and cast to Context3.
        return (Context3) getCachedNullableTree(110250375, ContentNode22.class, 1967829979);
    }
}

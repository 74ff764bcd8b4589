/*
 * Reads two KindEnum3 values and a name string. Both enum reads pass the same fallback constant
 * but use different keys, and each result is cast back to KindEnum3.
 */
package app.messaging;

public final class KindNode5 extends GraphQLTreeNode implements AuthorModel {
    public KindNode5(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public KindEnum3 getFirstKind() {
        return (KindEnum3) getCachedEnum(-1466751276,
                KindEnum3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getSecondName() {
        return getCachedNullableString(2022369383);
    }

    @Override
    public KindEnum3 getSecondKind() {
        return (KindEnum3) getCachedEnum(-275125193,
                KindEnum3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}

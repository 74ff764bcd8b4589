/*
 * Tag view implementing keySetIterator, giving a TagTypeEnum with
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default and a nullable tag value string.
 */
package app.messaging;

public final class TagNode7 extends GraphQlTree implements keySetIterator {
    public TagNode7(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.keySetIterator
    public TagTypeEnum getTagType() {
        return (TagTypeEnum) getCachedEnum(-815886327, TagTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.keySetIterator
    public String getTagValue() {
        return getCachedNullableString(-815576439);
    }
}

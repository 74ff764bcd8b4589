/*
 * Tag view implementing keySetIterator, giving a TagType enum with
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default and a nullable tag value string.
 */
package app.messaging;

public final class TagNode7 extends GraphQlTree implements keySetIterator {
    public TagNode7(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.keySetIterator
    public TagType getTagType() {
        return (TagType) getCachedEnum(-815886327, TagType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.keySetIterator
    public String getTagValue() {
        return getCachedNullableString(-815576439);
    }
}

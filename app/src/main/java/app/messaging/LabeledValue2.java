/*
 * Exposes the ItemModel3 entries that NamedContainer.getValues lists: a KindEnum3 read through
 * getCachedEnum and a string read through getCachedNullableString, each under its own fixed key.
 */
package app.messaging;

public final class LabeledValue2 extends TreeWithGraphQL implements ItemModel3 {
    public LabeledValue2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ItemModel3
    public final KindEnum3 getKind() {
        return (KindEnum3) super.getCachedEnum(109757585, KindEnum3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.ItemModel3
    public final String getText() {
        return super.getCachedNullableString(1333285800);
    }
}

/*
 * Option with a StoryText kind and a label string; the kind lookup repeats KindNode8's key and
 * enum value.
 */
package app.messaging;

public final class OptionNode6 extends GraphQlTree implements OptionParent {
    public OptionNode6(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final StoryText getKind() {
        return (StoryText) getCachedEnum(-1272961740, StoryText.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final String getOptionLabel() {
        return getCachedNullableString(-1155188896);
    }
}

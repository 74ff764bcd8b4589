/*
 * Enum leaf returning a StoryText; it passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE with the key, as
 * OptionNode6 does.
 */
package app.messaging;

public final class KindNode8 extends GraphQlTree implements KindLeaf3 {
    public KindNode8(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final StoryText getKind() {
        return (StoryText) getCachedEnum(-1272961740, StoryText.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}

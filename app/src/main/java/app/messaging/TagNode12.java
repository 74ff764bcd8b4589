/*
 * Describes one tag: name and label strings, count and rank ints, and a tagged flag. Each of the
 * three primitives has a has-check on its own key.
 */
package app.messaging;

public final class TagNode12 extends GraphQLTreeNode implements TagNodeType {
    public TagNode12(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public String getTagName() {
        return getCachedNullableString(-6435175);
    }

    @Override
    public int getTagCount() {
        return getIntValue(2047618210);
    }

    @Override
    public int getTagRank() {
        return getIntValue(3492908);
    }

    @Override
    public String getTagLabel() {
        return getCachedNullableString(1565793390);
    }

    @Override
    public boolean hasTagCount() {
        return hasFieldValue(2047618210);
    }

    @Override
    public boolean hasTagFlag() {
        return hasFieldValue(1107670837);
    }

    @Override
    public boolean hasTagRank() {
        return hasFieldValue(3492908);
    }

    @Override
    public boolean isTagged() {
        // hasTagFlag, not a method named after isTagged, is the presence test for this flag's key.
        return getBooleanValue(1107670837);
    }
}

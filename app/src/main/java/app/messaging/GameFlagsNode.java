/*
 * Three string fields and one boolean, all read directly from this node's own field keys with no
 * nested children. GameInstanceNode reaches it through getFlagsHolder, which builds it with tag
 * -92499828.
 */
package app.messaging;

public final class GameFlagsNode extends GraphQLTreeNode implements GameFlagsNodeType {
    public GameFlagsNode(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public String getFlagOne() {
        return getCachedNullableString(-765175970);
    }

    @Override
    public String getFlagTwo() {
        return getCachedNullableString(-1123394593);
    }

    @Override
    public String getFlagThree() {
        return getCachedNullableString(651411530);
    }

    @Override
    public boolean isFlagFour() {
        return getBooleanValue(200503007);
    }
}

/*
 * Combines two optional subtrees, an image node built as ProfileImageNode and a label built as
 * ProfileLabel. Both come through getCachedNullableTree and are returned as their interface types.
 */
package app.messaging;

public final class ProfileNode6 extends GraphQlTree implements ProfileNodeType {

    public ProfileNode6(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public ProfileImageNodeType getImageNode() {
        return (ProfileImageNodeType) getCachedNullableTree(3433103, ProfileImageNode.class, -1207781380);
    }

    @Override
    public TextValueProvider getLabelNode() {
        return (TextValueProvider) getCachedNullableTree(-2085467097, ProfileLabel.class, 1915215);
    }
}

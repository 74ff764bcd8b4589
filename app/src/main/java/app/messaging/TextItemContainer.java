/*
 * Top of the text chain, holding a nullable TextItemHolder; MediaItemDetails.getMediaContainer
 * returns this class as its container child.
 */
package app.messaging;

public final class TextItemContainer extends GraphQLTreeNode implements TextWrapperProvider {
    public TextItemContainer(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TextProviderWrapper getTextProviderWrapper() {
        return (TextProviderWrapper) getCachedNullableTree(-2010378037, TextItemHolder.class, -594978335);
    }
}

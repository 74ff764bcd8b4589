/*
 * Holds one nullable TextItemWrapper; the chain runs TextItemContainer, TextItemHolder,
 * TextItemWrapper, TextItem, each level a single child.
 */
package app.messaging;

public final class TextItemHolder extends GraphQLTreeNode implements TextProviderWrapper {
    public TextItemHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TextHolderProvider getTextHolderProvider() {
        return (TextHolderProvider) getCachedNullableTree(-1399907075, TextItemWrapper.class, -537466420);
    }
}

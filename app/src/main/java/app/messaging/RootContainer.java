/*
 * Gives a nullable summary node built as ArticleNode5 and a required parent link built as
 * LinkHolder18.
 */
package app.messaging;

public final class RootContainer extends GraphQLTreeNode implements SummaryContract {
    public RootContainer(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ArticleParent getSummary() {
        return (ArticleParent) getCachedNullableTree(3599307, ArticleNode5.class, -1589045464);
    }

    @Override
    public LinkContract getParentLink() {
        // Unlike getSummary, this goes through the required-child helper, which takes only the
        // class and one integer.
        return (LinkContract) getRequiredChildTree(LinkHolder18.class, 1580189831);
    }
}

/*
 * Element of the ResultsContainer badge list, holding one TagNode4 read by readRequiredTree.
 */
package app.messaging;

public final class TagWrapper3 extends GraphQLTreeNode implements DetailSource {
    public TagWrapper3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TagSource getDetail() {
        return (TagSource) readRequiredTree(TagNode4.class, 385816993);
    }
}

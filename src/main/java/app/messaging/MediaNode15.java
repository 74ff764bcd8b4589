/*
 * Media info node with three optional children, each read by getCachedNullableTree: a UrlListNode
 * of URLs, a LabelNode9 source/target label and a SummaryNode3. Each getter reads only its own
 * key, with its own node class and second key.
 */
package app.messaging;

public final class MediaNode15 extends GraphQlTree implements MediaInfo8 {
    public MediaNode15(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public UrlList getUrlList() {
        return (UrlList) getCachedNullableTree(-878512131, UrlListNode.class, -2071289636);
    }

    @Override
    public LinkLabel getLabelNode() {
        return (LinkLabel) getCachedNullableTree(1285659205, LabelNode9.class, 798582225);
    }

    @Override
    public SummaryInfo getSummaryNode() {
        return (SummaryInfo) getCachedNullableTree(-1449329416, SummaryNode3.class, 1287740859);
    }
}

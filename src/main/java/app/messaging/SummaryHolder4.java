/*
 * Wraps the optional child under one key as a SummaryList, and returns null when that key holds no
 * node.
 */
package app.messaging;

public final class SummaryHolder4 extends BaseModel2 implements SummaryHolderModel {

    @Override
    public final SummaryListModel getSummary() {
        ElementNode node = modelRuntime.getNodeField(-867503855);

        if (node != null) {
            return new SummaryList(node);
        }
        return null;
    }

    public SummaryHolder4(ElementNode element) {
        super(element);
    }
}

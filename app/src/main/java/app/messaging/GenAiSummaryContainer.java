/*
 * Outermost summary layer, wrapping its child as GenAiSummaryWrapper. The path runs from container
 * to wrapper to result, then to error or success.
 */
package app.messaging;

public final class GenAiSummaryContainer extends BaseModel implements GenAiSummaryContainerModel {
    @Override // app.messaging.GenAiSummaryContainerModel
    public GenAiSummaryWrapperModel getSummary() {
        ElementNode child = node.getNode(411749955);
        if (child != null) {
            return new GenAiSummaryWrapper(child);
        }
        return null;
    }

    public GenAiSummaryContainer(ElementNode streamNode) {
        super(streamNode);
    }
}

/*
 * Optional holder of a GenAiSummaryResult. It wraps its child anew on each call and returns null
 * when the result child is absent.
 */
package app.messaging;

public final class GenAiSummaryWrapper extends BaseModel implements GenAiSummaryWrapperModel {
    @Override // app.messaging.GenAiSummaryWrapperModel
    public GenAiSummaryResultModel getResult() {
        ElementNode child = node.getNode(-340323263);
        if (child != null) {
            return new GenAiSummaryResult(child);
        }
        return null;
    }

    public GenAiSummaryWrapper(ElementNode streamNode) {
        super(streamNode);
    }
}

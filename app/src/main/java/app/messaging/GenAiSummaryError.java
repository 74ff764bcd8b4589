/*
 * Generic error case of a thread summary result. It has an optional ErrorCount child and a message
 * string read under its own key on every call.
 */
package app.messaging;

public final class GenAiSummaryError extends BaseModel implements GenAiSummaryErrorModel {
    @Override // app.messaging.GenAiSummaryErrorModel
    public ErrorCountModel getErrorCount() {
        ElementNode child = node.getNode(1481625679);
        if (child != null) {
            return new ErrorCount(child);
        }
        return null;
    }

    @Override // app.messaging.GenAiSummaryErrorModel
    public String getMessage() {
        return node.getString(954925063);
    }

    public GenAiSummaryError(ElementNode streamNode) {
        super(streamNode);
    }
}

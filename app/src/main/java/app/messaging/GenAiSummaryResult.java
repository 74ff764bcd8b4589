/*
 * Result of a thread summary request, offered as two typed views of one child: an error view and a
 * success view.
 */
package app.messaging;

public final class GenAiSummaryResult extends BaseModel implements GenAiSummaryResultModel {
    @Override // app.messaging.GenAiSummaryResultModel
    public GenAiSummaryErrorModel getErrorResult() {
        // Each getter passes its concrete type name along with its key to getNodeOfType and wraps
        // the result only when it is non-null.
        ElementNode child = node.getNodeOfType("XFBGenAIThreadSummaryResultGenericError", 751331622);
        if (child != null) {
            return new GenAiSummaryError(child);
        }
        return null;
    }

    @Override // app.messaging.GenAiSummaryResultModel
    public GenAiSummarySuccessModel getSuccessResult() {
        ElementNode child = node.getNodeOfType("XFBGenAIThreadSummaryResultSuccess", 1928437806);
        if (child != null) {
            return new GenAiSummarySuccess(child);
        }
        return null;
    }

    public GenAiSummaryResult(ElementNode streamNode) {
        super(streamNode);
    }
}

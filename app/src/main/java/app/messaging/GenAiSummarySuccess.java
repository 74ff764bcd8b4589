/*
 * Success case of a thread summary result, exposing only the summary text read under a fixed key.
 */
package app.messaging;

public final class GenAiSummarySuccess extends BaseModel implements GenAiSummarySuccessModel {
    @Override // app.messaging.GenAiSummarySuccessModel
    public String getSummaryText() {
        return node.getString(-1857640538);
    }

    public GenAiSummarySuccess(ElementNode streamNode) {
        super(streamNode);
    }
}

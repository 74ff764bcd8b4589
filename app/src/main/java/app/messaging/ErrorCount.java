/*
 * Holds one int count read under a fixed key and is used by GenAiSummaryError.
 */
package app.messaging;

public final class ErrorCount extends BaseModel implements ErrorCountModel {
    @Override // app.messaging.ErrorCountModel
    public int getCount() {
        return node.getInt(3059181);
    }

    public ErrorCount(ElementNode streamNode) {
        super(streamNode);
    }
}

/*
 * Exposes a tag summary, read as one string from ModelRuntime under a fixed key.
 */
package app.messaging;

public final class Tag3 extends BaseModel2 implements SummaryHolder2 {

    @Override
    public String getSummary() {
        return ModelRuntime.getString(715085080);
    }

    public Tag3(ElementNode elementNode) {
        super(elementNode);
    }
}

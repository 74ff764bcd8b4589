/*
 * Reads media height and width from the node, and both come back as strings exactly as stored, not
 * as numbers.
 */
package app.messaging;

public final class MediaSpec extends BaseModel implements LocationInfo {
    @Override
    public String getHeight() {
        return this.modelRuntime.getStringValue(1536908355);
    }

    @Override
    public String getWidth() {
        return this.modelRuntime.getStringValue(635999837);
    }

    public MediaSpec(ElementNode rootNode) {
        super(rootNode);
    }
}

/*
 * ColorLike view of a link: the URL, display text and target are three independent string reads,
 * and none of them is parsed here.
 */
package app.messaging;

public final class Link4 extends BaseModel implements ColorLike {
    @Override
    public String getUrl() {
        return this.modelRuntime.getStringField(-599088);
    }

    @Override
    public String getDisplayText() {
        return this.modelRuntime.getStringField(-1931014688);
    }

    @Override
    public String getTarget() {
        return this.modelRuntime.getStringField(326436347);
    }

    public Link4(ElementNode node) {
        super(node);
    }
}

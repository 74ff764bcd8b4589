/*
 * Subtitle view over a node, exposing only the URI read through ContinuationHelper.
 */
package app.messaging;

public final class Subtitle5 extends BaseModel2 implements SubtitleApi {
    @Override
    public String getUri() {
        return ContinuationHelper.readUriString(this);
    }

    public Subtitle5(ElementNode node) {
        super(node);
    }
}

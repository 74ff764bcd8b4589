/*
 * Audio link view exposing only the URI read through ContinuationHelper.
 */
package app.messaging;

public final class AudioLink extends BaseModel2 implements AudioLinkApi {
    @Override
    public String getUri() {
        return ContinuationHelper.readUriString(this);
    }

    public AudioLink(ElementNode node) {
        super(node);
    }
}

/*
 * Link view for AudioDetail that only exposes the URI from ContinuationHelper.
 */
package app.messaging;

public final class AudioLinkInfo extends BaseModel2 implements AudioLinkInfoApi {
    @Override
    public String getUri() {
        return ContinuationHelper.readUriString(this);
    }

    public AudioLinkInfo(ElementNode node) {
        super(node);
    }
}

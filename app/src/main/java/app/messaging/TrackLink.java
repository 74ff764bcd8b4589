/*
 * Track link view whose only value is the URI from ContinuationHelper.
 */
package app.messaging;

public final class TrackLink extends BaseModel2 implements TrackLinkApi {
    @Override
    public String getUri() {
        return ContinuationHelper.readUriString(this);
    }

    public TrackLink(ElementNode node) {
        super(node);
    }
}

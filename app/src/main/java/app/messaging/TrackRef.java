/*
 * Track reference view, exposing only the URI read through ContinuationHelper.
 */
package app.messaging;

public final class TrackRef extends BaseModel2 implements TrackRefApi {
    @Override
    public String getUri() {
        return ContinuationHelper.readUriString(this);
    }

    public TrackRef(ElementNode node) {
        super(node);
    }
}

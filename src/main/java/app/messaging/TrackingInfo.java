package app.messaging;

public final class TrackingInfo extends BaseModel2 implements TrackingInfoSpec {
    @Override
    public TrackerTarget getTracker() {
        ElementNode element = MessagingHelpers2.getNonNullChild(this.node, 1639965631);
        return new CountedMedia(element);
    }

    public TrackingInfo(ElementNode element) {
        super(element);
    }
}

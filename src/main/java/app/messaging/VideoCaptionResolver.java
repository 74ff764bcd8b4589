/*
 * Collects up to three optional markers from a card event, in a fixed order, into one flow source.
 * The constructors and INSTANCE hold no state.
 */
package app.messaging;

public final class VideoCaptionResolver {
    public static final VideoCaptionResolver INSTANCE = new VideoCaptionResolver(0);

    public VideoCaptionResolver() {
    }

    /**
     * Slot order is the event's own marker, then the link target, then the life event's
     * event-model marker. Any missing link, life event or event model leaves its slot null rather
     * than shortening the array.
     */
    public static final FlowSource mergeMarkers(CardEvent cardEvent) {
        Marker302[] markerArr = new Marker302[3];
        markerArr[0] = cardEvent.marker;
        Marker302 eventMarker = null;
        CardLink cardLink = cardEvent.link;
        markerArr[1] = cardLink != null ? cardLink.target : null;
        LifeEventModel lifeEventModel = cardEvent.lifeEvent;
        if (lifeEventModel != null) {
            EventModel eventModel = lifeEventModel.eventModel;
            if (eventModel != null) {
                eventMarker = eventModel.marker;
            }
        }
        markerArr[2] = eventMarker;
        return FlowSources.toFlowSource(new MultiIterable(markerArr, 0));
    }

    public VideoCaptionResolver(int i) {
    }
}

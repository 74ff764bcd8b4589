/*
 * Immutable triple of a SegmentDownloader, a LongIntegerHolder2 and a ListHolderThree, each stored
 * in the field named for its parameter position.
 */
package app.messaging;

/**
 * Services triple
 */
public final class ThreeServices {
    public final SegmentDownloader first;
    public final LongIntegerHolder2 second;
    public final ListHolderThree third;

    public ThreeServices(SegmentDownloader downloader, LongIntegerHolder2 wrapper, ListHolderThree list) {
        this.first = downloader;
        this.third = list;
        this.second = wrapper;
    }
}

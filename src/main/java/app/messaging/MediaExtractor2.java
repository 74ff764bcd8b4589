/*
 * A view that ForwardingExtractor implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import java.util.List;

public interface MediaExtractor2 {
    List getTrackGroups();

    MediaExtractor2 getInnerExtractor();

    void init(ExtractorOutputHolder extractorOutputHolder);

    int read(ExtractorInput extractorInput, PositionHolder positionHolder);

    void seek(long position, long length);

    boolean sniff(ExtractorInput extractorInput);

    void release();
}

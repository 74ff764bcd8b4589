/*
 * A view that SystemicRiskSelector, ThumbnailSelector implement. It holds only the methods that
 * the implementers mark @Override.
 */
package app.messaging;

import java.util.Map;

public interface AbrPolicy {
    void onSegmentStart(Format2 format2);

    AbrDecision selectRepresentation(Format2 format2, AbrRequest abrRequest, SegmentInfo segmentInfo, Map map, Format2[] formats2Arr, int i, int i2);

    boolean isSystemicRiskActive();

    boolean shouldDiscardBuffer();

    boolean shouldAbandonDownload();
}

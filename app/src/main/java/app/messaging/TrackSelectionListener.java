/*
 * Track selector that picks the first entry of sizes, ignores every other input and reports that
 * it is not live.
 */
package app.messaging;

import java.util.Map;

public final class TrackSelectionListener implements TrackSelectionCallback
{
   public TrackSelectionListener()
   {
   }

   @Override
   public void selectFirstTrack(TrackSelectionContext context, ConfidenceTier tier, CacheSegmentIndex segmentIndex, Integer offset, Object attempt, Map delayMap, Format2[] sizes, Format2[] trackFormats, float currentBitrate, long timeSinceLastSegment, long longFormBandwidthEstimate, long overlappingFormBandwidthEstimate)
   {
      // sizes must hold at least one element, or this throws ArrayIndexOutOfBoundsException;
      // trackFormats and the bitrate estimates play no part.
      context.selected = sizes[0];
   }

   @Override
   public final boolean isLive()
   {
      return false;
   }

   @Override
   public void onTracksReleased(Format2[] formats)
   {
   }

   public TrackSelectionListener(int unused)
   {
   }
}

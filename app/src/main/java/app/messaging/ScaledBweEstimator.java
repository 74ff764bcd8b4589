/*
 * Throughput reuses the bitrate path with period 0. All TTFB and TTLB queries give -1, and the
 * cap, component and sustainable-rate getters give null, so this estimator provides no latency or
 * cap data.
 */
package app.messaging;

/**
 * Estimates the bitrate from fixed per-tier rates, chosen by segment index and multiplied by a scaling factor.
 */
public final class ScaledBweEstimator implements QualityDetails
{
   public double scale;
   public long lowRateBps;
   public long midRateBps;
   public long highRateBps;
   public int lowIndexThreshold;
   public int highIndexThreshold;

   public ScaledBweEstimator()
   {
   }

   @Override
   public final Long getActiveAbrBitrateCapBps()
   {
      return null;
   }

   @Override
   public final FormatInfo getClientBweComponents()
   {
      return null;
   }

   @Override
   public final long getEstimatedBitrate(long period, int segmentIdx, String qualityLabel)
   {
      long rate;
      // A segment index below lowIndexThreshold uses the low rate, below highIndexThreshold the
      // mid rate, and otherwise the high rate. If lowIndexThreshold is not below
      // highIndexThreshold, the mid tier is never chosen. E.g. thresholds 3 and 10, segment 5, mid
      // 2,000,000 bps and scale 0.8 give 1,600,000.
      if (segmentIdx < lowIndexThreshold)
         rate = lowRateBps;
      else if (segmentIdx < highIndexThreshold)
         rate = midRateBps;
      else
         rate = highRateBps;

      // The cast truncates the scaled rate toward zero.
      return ((long)(scale * ((double)rate)));
   }

   @Override
   public final long getEstimatedRequestTTFBMs(int segmentIdx, String qualityLabel)
   {
      // Returns -1 for every input, as both TTLB methods below do; the result variant is also
      // marked unreliable.
      return -1L;
   }

   @Override
   public final long getEstimatedRequestTTLBMs(long minRequestSize, int segmentIdx, String qualityLabel)
   {
      return -1L;
   }

   @Override
   public final EstimateResult getEstimatedRequestTTLBResult(long minExpansionTime, int segmentIdx, String qualityLabel)
   {
      return new EstimateResult(-1L, false);
   }

   @Override
   public final long getEstimatedThroughput(int segmentIdx, String qualityLabel)
   {
      // The period does not affect the tier choice, so 0 is passed.
      return this.getEstimatedBitrate(0L, segmentIdx, qualityLabel);
   }

   @Override
   public final Long getLongTermSustainableRateBps()
   {
      return null;
   }

   @Override
   public final SummaryInfo getTasosBweEstimateComponents()
   {
      return null;
   }

   @Override
   public final String toString()
   {
      // Rates are shown in thousands by integer division, e.g. 2,500,999 bps prints as 2500.
      return Strings2.concatThreeStrings(Strings2.concatStringLong("sbw_h=", highRateBps / 1000L), Strings2.concatStringLong(", sbw_m=", midRateBps / 1000L), Strings2.concatStringLong(", sbw_l=", lowRateBps / 1000L));
   }
}

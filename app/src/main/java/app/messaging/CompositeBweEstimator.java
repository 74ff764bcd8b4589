/*
 * Wraps a delegate estimator and replaces every caller-supplied quality label with its own bweKey.
 * An optional RateCap holds a second delegate and key; when it is set, the TTLB estimates from
 * both are combined and the sustainable rate uses the smaller cap. The fields are public and set
 * from outside. Every method except getLongTermSustainableRateBps dereferences delegate, so
 * delegate must be set before those methods are called.
 */
package app.messaging;

/**
 * Passes all estimates to the delegate using its own key; the estimated request Time-To-Last-Byte (TTLB)
 * and the long-term sustainable rate also take the optional rate cap into account.
 */
public final class CompositeBweEstimator implements QualityDetails
{
   /**
    * Own sustainable-rate cap in bits per second; it is returned without consulting the delegate.
    */
   public long capBps;
   public QualityDetails delegate;
   /**
    * Optional second estimator; while it is null, every estimate comes from delegate alone.
    */
   public RateCap rateCap;
   public BweComponentsRecord components;
   public String bweKey;

   @Override
   public final Long getActiveAbrBitrateCapBps()
   {
      return delegate.getActiveAbrBitrateCapBps();
   }

   @Override
   public final FormatInfo getClientBweComponents()
   {
      return delegate.getClientBweComponents();
   }

   @Override
   public final long getEstimatedBitrate(long period, int segmentIdx, String qualityLabel)
   {
      // The qualityLabel argument is ignored here and in the other keyed calls; bweKey is passed
      // instead.
      return delegate.getEstimatedBitrate(period, segmentIdx, bweKey);
   }

   @Override
   public final long getEstimatedRequestTTFBMs(int segmentIdx, String qualityLabel)
   {
      return delegate.getEstimatedRequestTTFBMs(segmentIdx, bweKey);
   }

   @Override
   public final long getEstimatedRequestTTLBMs(long minRequestSize, int segmentIdx, String qualityLabel)
   {
      RateCap cap = rateCap;
      QualityDetails current = delegate;
      String key = bweKey;
      long estimate = current.getEstimatedRequestTTLBMs(minRequestSize, segmentIdx, key);
      if (cap == null)
         return estimate;
      else
      {
         QualityDetails capDelegate = cap.delegate;
         String capKey = cap.bweKey;
         // If the cap refers to the same delegate object with an equal key, a second query would
         // repeat the first, so the first estimate is reused. Otherwise the slower one wins, e.g.
         // 300 ms and 450 ms give 450 ms.
         return Math.max(estimate, current == capDelegate && Preconditions2.areEqual(key, capKey) ? estimate : capDelegate.getEstimatedRequestTTLBMs(minRequestSize, segmentIdx, capKey));
      }
   }

   @Override
   public final EstimateResult getEstimatedRequestTTLBResult(long minExpansionTime, int segmentIdx, String qualityLabel)
   {
      RateCap cap = rateCap;
      QualityDetails current = delegate;
      String key = bweKey;
      EstimateResult result = current.getEstimatedRequestTTLBResult(minExpansionTime, segmentIdx, key);
      if (cap == null)
         return result;
      else
      {
         QualityDetails capDelegate = cap.delegate;
         String capKey = cap.bweKey;
         EstimateResult capResult;
         // Uses the same reuse check as the plain TTLB estimate, which avoids a duplicate delegate
         // call.
         if (current == capDelegate && Preconditions2.areEqual(key, capKey))
            capResult = result;
         else
            capResult = capDelegate.getEstimatedRequestTTLBResult(minExpansionTime, segmentIdx, capKey);

         // The combined result keeps the slower estimate and is reliable only when both parts are
         // reliable; e.g. 200 ms reliable with 350 ms unreliable gives 350 ms, unreliable.
         long maxEstimate = Math.max(result.estimateMs, capResult.estimateMs);
         boolean reliable = false;
         if (result.reliable)
         {
            boolean capReliable = capResult.reliable;
            reliable = false;
            if (capReliable)
            {
               reliable = true;
            }
         }

         return new EstimateResult(maxEstimate, reliable);
      }
   }

   @Override
   public final long getEstimatedThroughput(int segmentIdx, String qualityLabel)
   {
      return delegate.getEstimatedThroughput(segmentIdx, bweKey);
   }

   @Override
   public final Long getLongTermSustainableRateBps()
   {
      RateCap cap = rateCap;
      // With a cap the lower of the two values wins, e.g. 5,000,000 and 3,000,000 give 3,000,000;
      // without one, capBps alone is returned.
      return cap != null ? Math.min(capBps, cap.capBps) : capBps;
   }

   @Override
   public final SummaryInfo getTasosBweEstimateComponents()
   {
      return delegate.getTasosBweEstimateComponents();
   }
}

/*
 * Holds the settings for one bandwidth estimate request: the estimator, the source, destination
 * and extra tags, and the header name used for the mean. The base class receives the context, the
 * owner and a false flag.
 */
package app.messaging;

public final class BandwidthEstimateRequest extends RequestBase2 {
   public final BandwidthEstimator estimator;
   public String meanHeader;
   public final String extraTag;
   public final String sourceTag;
   public final String destTag;

   public BandwidthEstimateRequest(RequestContext context, RequestOwner owner, BandwidthEstimator estimator, String meanHeader, String sourceTag, String destTag, String extraTag) {
      super(context, owner, false);
      this.estimator = estimator;
      this.sourceTag = sourceTag;
      this.destTag = destTag;
      this.extraTag = extraTag;
      // Only null selects the default header name. Any other value is kept as given, and the field
      // is not final, so it can be replaced later.
      if (meanHeader == null) {
         this.meanHeader = "x-bwe-mean";
      } else {
         this.meanHeader = meanHeader;
      }
   }
}

/*
 * Stands in for an evaluation that failed. measure, createTrack and report throw, and the session,
 * clock and origin getters return null, with isRunning false. onStart writes the format names from
 * the pair, and onStop writes the stored output spec.
 */
package app.messaging;

public final class FailedQualityResult extends Navigator3 {
   public boolean usePair;
   public FormatPair formatPair;
   public OutputSpec outputSpec;
   public QualityDetails qualityDetails;

   @Override
   public QualityDetails getRoute() {
      return this.qualityDetails;
   }

   @Override
   public double measure(CacheSource2 current, CacheSource2 candidate) {
      throw CollectionFactory.newIllegalState("Incremental risk requested for failed evaluation");
   }

   @Override
   public MetricsV2 createTrack(CacheSource2 source) {
      // The null check runs first, so a null source fails there instead of with the
      // failed-evaluation error.
      Preconditions2.checkNotNull(source);
      throw CollectionFactory.newIllegalState("V2 format evaluation requested for failed evaluation");
   }

   @Override
   public FormatInfo getSession() {
      return null;
   }

   @Override
   public ClockSource getClock() {
      return null;
   }

   @Override
   public CacheSource2 getOrigin() {
      return null;
   }

   @Override
   public boolean isRunning() {
      return false;
   }

   @Override
   public void report(CacheSource2 source, ResultWriter writer, Params params, String suffix) {
      throw CollectionFactory.newIllegalState("Format details requested for failed evaluation");
   }

   @Override
   public void onStart(ResultWriter writer) {
      OutputSpec spec;
      // With usePair, identical primary and secondary names produce one unified spec. Different
      // names write a primary spec first, then a plain spec for the secondary name. Without
      // usePair, only the primary name is written.
      if (this.usePair) {
         FormatPair pair = this.formatPair;
         String primary = pair.primary;
         String secondary = pair.secondary;
         if (Preconditions2.areEqual(primary, secondary)) {
            spec = OutputSpec.createUnified(OutputKind.QUALITY, primary);
         } else {
            OutputKind kind = OutputKind.QUALITY;
            writer.write(OutputSpec.createPrimary(kind, primary));
            spec = OutputSpec.create(kind, secondary);
         }
      } else {
         spec = OutputSpec.createPrimary(OutputKind.QUALITY, this.formatPair.primary);
      }

      writer.write(spec);
   }

   @Override
   public void onStop(ResultWriter writer) {
      writer.write(this.outputSpec);
   }
}

/*
 * Holds a meter kind, an hourly decay rate and a low threshold. It is a value object over those
 * three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PetNeedsConfig extends DataClassSuper {
   public double decayPerHr;
   public int lowThreshold;
   public MeterKind meter;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PetNeedsConfig) {
            PetNeedsConfig that = (PetNeedsConfig)other;
            // meter is compared by reference and decayPerHr with Double.compare. As a result NaN
            // matches NaN, while 0.0 and -0.0 differ.
            if (this.meter == that.meter && Double.compare(this.decayPerHr, that.decayPerHr) == 0 && this.lowThreshold == that.lowThreshold) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // lowThreshold is added last without scaling. For example, a threshold of 20 adds 20 to 31
      // times the combined meter and decay hash.
      return (ObjectHashes.scaledHash(this.meter) + DoubleHasher.hashDouble(this.decayPerHr)) * 31 + this.lowThreshold;
   }

   @Override
   public String toString() {
      MeterKind meterKind = this.meter;
      double decay = this.decayPerHr;
      int threshold = this.lowThreshold;
      StringBuilder builder = CollectionUtils2.startBuilder(meterKind, "PetNeedsConfig(meter=").append(", decayPerHr=").append(decay);
      return BundleReader.appendIntField(", lowThreshold=", builder, threshold);
   }

   public PetNeedsConfig() {
      super(0);
   }
}

/*
 * Serializable value record for one installation progress update, carrying a double value, a
 * progress code and a status. Equality compares all three fields and uses Double.compare for the
 * value, so NaN equals NaN and 0.0 differs from -0.0. hashCode mixes the same three fields, which
 * keeps it consistent with equals.
 */
package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.BundleReader;
import app.messaging.CollectionFactory;
import app.messaging.DoubleHasher;
import app.messaging.StringTable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class AIDLInstallationProgress extends DataClassSuper {
   public static final AIDLInstallationProgress$Companion Companion = new AIDLInstallationProgress$Companion(0);
   public int progressCode;
   public int status;
   public double value;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AIDLInstallationProgress) {
            AIDLInstallationProgress progress = (AIDLInstallationProgress)other;
            if (Double.compare(this.value, progress.value) == 0 && this.progressCode == progress.progressCode && this.status == progress.status) {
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
      // The fields fold in with a multiplier of 31. For example, a value hash of 1, code 2 and
      // status 3 gives (1*31+2)*31+3 = 1026.
      return (DoubleHasher.hash(this.value) * 31 + this.progressCode) * 31 + this.status;
   }

   @Override
   public String toString() {
      double currentValue = this.value;
      int code = this.progressCode;
      int currentStatus = this.status;
      // The output prints value, then code, then status. The label before the code comes from the
      // shared string table by its index.
      return BundleReader.appendIntField(", status=", CollectionFactory.newStringBuilder("AIDLInstallationProgress(value=").append(currentValue).append(StringTable.lookupString(90)).append(code), currentStatus);
   }

   public AIDLInstallationProgress() {
      super(0);
   }
}

/*
 * Holds the state of a preview session as a value object: a session id, three time values, a
 * count, status and dismiss-action codes, a list of items and a visibility flag. equals and
 * hashCode cover all nine fields. The fields are public and written directly after construction,
 * so an instance used as a map key must keep its values while stored, and a new field has to go
 * into both methods together.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class CameraPreviewState extends DataClassSuper {
   public int count;
   public long lastUpdateTimeMs;
   public long startTimeMs;
   public long durationMs;
   public Integer dismissAction;
   public Integer status;
   public String sessionId;
   public List items;
   public boolean isVisible;

   public CameraPreviewState() {
      super(0);
   }

   /**
    * Yields true for the same instance and false for other types. Otherwise it is true only once
    * isVisible, the last of the chained tests, also matches.
    */
   public boolean equals(Object other) {
      boolean matched = true;
      boolean result = true;
      boolean mismatch = false;
      if(this != other) {
         if(other instanceof CameraPreviewState) {
            CameraPreviewState that = (CameraPreviewState)other;
            result = mismatch;
            if(Preconditions2.areEqual(this.sessionId, that.sessionId)) {
               result = mismatch;
               if(this.lastUpdateTimeMs == that.lastUpdateTimeMs) {
                  result = mismatch;
                  if(this.startTimeMs == that.startTimeMs) {
                     result = mismatch;
                     if(this.durationMs == that.durationMs) {
                        result = mismatch;
                        if(this.count == that.count) {
                           result = mismatch;
                           if(this.status == that.status) {
                              result = mismatch;
                              if(this.dismissAction == that.dismissAction) {
                                 result = mismatch;
                                 if(Preconditions2.areEqual(this.items, that.items)) {
                                    if(this.isVisible == that.isVisible) {
                                       result = matched;
                                    } else {
                                       result = false;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   public int hashCode() {
      // Starts from sessionId and then threads the running hash through each time field as a seed,
      // so the order sessionId, startTimeMs, lastUpdateTimeMs, durationMs is part of the result.
      int hash = CoroutineErrors.nullSafeStringHash(this.sessionId);
      hash = StringConcat.hashLongWithSeed(this.startTimeMs, hash);
      hash = StringConcat.hashLongWithSeed(this.lastUpdateTimeMs, hash);
      hash = StringConcat.hashLongWithSeed(this.durationMs, hash);
      int value = this.count;
      Integer statusValue = this.status;
      // count is added before the multiply by 31, and status is passed both as its raw value and
      // as the name IntEnumNames returns for it.
      hash = DialogUtils.hashCombine(statusValue, IntEnumNames.nameOf(statusValue), (hash + value) * 31);
      value = this.dismissAction;
      boolean isClose = false;
      String actionName;
      // A dismissAction of 1 names the action CLOSE; every other value, for example 0, names it
      // BACK. The raw value still goes into the hash alongside the name.
      if(1 == value) {
         isClose = true;
      }

      if(isClose) {
         actionName = "CLOSE";
      } else {
         actionName = "BACK";
      }

      return BooleanHashHelper.booleanHashWithSeed(this.isVisible, StringConcat.hashObjectWithSeed(this.items, BundleReader.hashNameAndCode(actionName, value, hash)));
   }
}

/*
 * Builds, at class initialization, a table indexed by android.util.JsonToken ordinal: BOOLEAN gets
 * 5's predecessor 4, NULL gets 5, and the first three entries are filled through StringResources.
 */
package app.messaging;

import android.util.JsonToken;

public abstract class JsonTokenSwitchMap {
   public static final int[] $SwitchMap$android$util$JsonToken;

   static {
      // Starts all zeros, so any token not written below, such as STRING or NAME, reads back 0.
      int[] ordinals = new int[JsonToken.values().length];
      try {
         // Each write sits in its own try so a constant that is absent at run time, which throws
         // NoSuchFieldError, only leaves that slot at 0 and the rest still fill.
         StringResources.mapOrdinalToOne(JsonToken.BEGIN_OBJECT, ordinals);
      } catch (NoSuchFieldError e) {
      }
      try {
         StringResources.mapOrdinalToTwo(JsonToken.BEGIN_ARRAY, ordinals);
      } catch (NoSuchFieldError e) {
      }
      try {
         StringResources.mapOrdinalToThree(JsonToken.NUMBER, ordinals);
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[JsonToken.BOOLEAN.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[JsonToken.NULL.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$android$util$JsonToken = ordinals;
   }
}

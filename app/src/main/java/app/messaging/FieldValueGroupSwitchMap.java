/*
 * Fills a FieldValueType ordinal table with numbers 1 to 18, matching ValueGroupSwitchMap entry
 * for entry, and then pulls FieldValueGroup into the same class initialization.
 */
package app.messaging;

import com.google.protobuf.WireFormat;

public abstract class FieldValueGroupSwitchMap {
   /**
    * Writes reach index 17, so FieldValueType must have at least 18 constants or initialization
    * fails with ArrayIndexOutOfBoundsException.
    */
   public static final int[] $SwitchMap$app$messaging$FieldValueType = new int[WireFormat.FieldType.values().length];

   static {
      try {
         // Ordinals 0 through 7 take one more than themselves, so ordinal 5 gets 6.
         $SwitchMap$app$messaging$FieldValueType[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[4] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[5] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[6] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[7] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         // Ordinals 9 and 10 get 9 and 10, and ordinal 8, written after them, gets 11.
         $SwitchMap$app$messaging$FieldValueType[9] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[10] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[8] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[11] = 12;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[12] = 13;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[14] = 14;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[15] = 15;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[16] = 16;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[17] = 17;
      } catch (NoSuchFieldError e) {
      }
      try {
         // Ordinal 13 comes last and gets 18, so every ordinal from 0 to 17 ends with a non-zero
         // number.
         $SwitchMap$app$messaging$FieldValueType[13] = 18;
      } catch (NoSuchFieldError e) {
      }
      // Result discarded; the call makes FieldValueGroup initialize whenever this table first
      // loads.
      WireFormat.JavaType.values();
   }
}

/*
 * Builds another ValueType ordinal table with numbers 1 to 17 in its own order, assigned once
 * during class initialization; for example ordinal 6 gets 4 here, where ValueTypeSwitchMap gives
 * it 5.
 */
package app.messaging;

import com.google.protobuf.WireFormat;

public abstract class ValueTypeAlternateSwitchMap {
   /**
    * Writes reach index 17, so ValueType must have at least 18 constants or initialization fails
    * with ArrayIndexOutOfBoundsException.
    */
   public static final int[] $SwitchMap$app$messaging$ValueType = new int[WireFormat.FieldType.values().length];

   static {
      try {
         // Each number is the position of its block: ordinal 7 gets 1, ordinal 11 gets 2, ordinal
         // 0 gets 3.
         $SwitchMap$app$messaging$ValueType[7] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[11] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[0] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[6] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[14] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[5] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[15] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[1] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[13] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[4] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[12] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[2] = 12;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[3] = 13;
      } catch (NoSuchFieldError e) {
      }
      try {
         // Ordinal 10 gets 14; index 9 is never written in this table, so ordinal 9 reads the
         // default 0.
         $SwitchMap$app$messaging$ValueType[10] = 14;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[16] = 15;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[17] = 16;
      } catch (NoSuchFieldError e) {
      }
      try {
         // Ordinal 8 is written last and gets 17, the top number.
         $SwitchMap$app$messaging$ValueType[8] = 17;
      } catch (NoSuchFieldError e) {
      }
   }
}

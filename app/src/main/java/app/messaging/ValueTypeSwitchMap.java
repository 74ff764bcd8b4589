/*
 * Builds a fixed table from ValueType ordinal to a number from 1 to 17 when the class initializes;
 * the number comes from the order of the blocks below, and a lookup of an ordinal never written
 * returns 0.
 */
package app.messaging;

import com.google.protobuf.WireFormat;

public abstract class ValueTypeSwitchMap {
   /**
    * Sized from ValueType.values().length while the writes reach index 17, so ValueType needs at
    * least 18 constants or class initialization fails with ArrayIndexOutOfBoundsException.
    */
   public static final int[] $SwitchMap$app$messaging$ValueType = new int[WireFormat.FieldType.values().length];

   static {
      try {
         // Numbers follow the order of these blocks, not the ordinals: ordinal 7 gets 1, ordinal
         // 11 gets 2 and ordinal 0 gets 3.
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
         $SwitchMap$app$messaging$ValueType[13] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[6] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[5] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[1] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[4] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[2] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         // Index 9 is never written, so ordinal 9 keeps the default 0, which differs from every
         // assigned number.
         $SwitchMap$app$messaging$ValueType[10] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[14] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[15] = 12;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[16] = 13;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[17] = 14;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[8] = 15;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[12] = 16;
      } catch (NoSuchFieldError e) {
      }
      try {
         // Last write: ordinal 3 gets 17, the highest number in the table.
         $SwitchMap$app$messaging$ValueType[3] = 17;
      } catch (NoSuchFieldError e) {
      }
   }
}

/*
 * Builds a FieldValueType ordinal table at class initialization, giving each ordinal the same
 * number ValueTypeSwitchMap gives the matching ValueType ordinal, 1 to 17, with ordinal 9 left at
 * 0.
 */
package app.messaging;

public abstract class FieldValueTypeSwitchMap {
   /**
    * Index 17 is written below, so FieldValueType needs at least 18 constants or this initializer
    * throws ArrayIndexOutOfBoundsException.
    */
   public static final int[] $SwitchMap$app$messaging$FieldValueType = new int[FieldValueType.values().length];

   static {
      try {
         // Numbering follows block order: ordinal 7 gets 1, ordinal 11 gets 2, ordinal 0 gets 3,
         // ordinal 13 gets 4.
         $SwitchMap$app$messaging$FieldValueType[7] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[11] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[0] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[13] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[6] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[5] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[1] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[4] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[2] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         // Ordinal 10 gets 10 while index 9 is skipped entirely, so a lookup for ordinal 9 returns
         // 0.
         $SwitchMap$app$messaging$FieldValueType[10] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[14] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[15] = 12;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[16] = 13;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[17] = 14;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[8] = 15;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$FieldValueType[12] = 16;
      } catch (NoSuchFieldError e) {
      }
      try {
         // Ordinal 3 is written last and receives 17.
         $SwitchMap$app$messaging$FieldValueType[3] = 17;
      } catch (NoSuchFieldError e) {
      }
   }
}

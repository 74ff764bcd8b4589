/*
 * Fills a ValueType ordinal table with the numbers 1 to 18, covering every ordinal from 0 to 17 so
 * none reads 0, and then brings ValueGroup into the same class initialization.
 */
package app.messaging;

import com.google.protobuf.WireFormat;

public abstract class ValueGroupSwitchMap {
   /**
    * The highest index written is 17, so ValueType must have at least 18 constants or this
    * initializer throws ArrayIndexOutOfBoundsException.
    */
   public static final int[] $SwitchMap$app$messaging$ValueType = new int[WireFormat.FieldType.values().length];

   static {
      try {
         // Ordinals 0 through 7 each get one more than themselves, for example ordinal 3 gets 4.
         $SwitchMap$app$messaging$ValueType[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[4] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[5] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[6] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[7] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         // Ordinal 9 gets 9 and ordinal 10 gets 10, while ordinal 8 is written after them and gets
         // 11.
         $SwitchMap$app$messaging$ValueType[9] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[10] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[8] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[11] = 12;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[12] = 13;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[14] = 14;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[15] = 15;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[16] = 16;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$messaging$ValueType[17] = 17;
      } catch (NoSuchFieldError e) {
      }
      try {
         // Ordinal 13 comes last and gets 18, although ordinal 12 got 13 and ordinal 14 got 14.
         $SwitchMap$app$messaging$ValueType[13] = 18;
      } catch (NoSuchFieldError e) {
      }
      // The returned array is discarded; the call forces ValueGroup to initialize whenever this
      // table is first loaded.
      WireFormat.JavaType.values();
   }
}

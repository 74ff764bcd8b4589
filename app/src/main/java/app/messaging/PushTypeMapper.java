/*
 * Maps push-related inputs to LazyMode Integer constants. fromCode scans the values from
 * LazyMode.allValues(8), turns each into a code through a switch and returns the first value whose
 * code equals the input. A null or unmatched code gives PRIORITY_DEFAULT.
 */
package app.messaging;

import java.util.NoSuchElementException;

public abstract class PushTypeMapper {
   public static final Integer fromCode(Integer code) {
      Integer match;
      if (code != null) {
         int codeValue = code;

         try {
            Integer[] values = LazyMode.allValues(8);
            int count = values.length;

            for (int index = 0; index < count; ++index) {
               match = values[index];
               int value;
               // Values 1 to 6 keep their own number, 7 maps to -1 and anything else maps to 0, so
               // input -1 matches a value of 7 and input 0 matches the first listed value outside
               // 1 to 7, if there is one.
               switch (match.intValue()) {
                  case 1:
                     value = 1;
                     break;
                  case 2:
                     value = 2;
                     break;
                  case 3:
                     value = 3;
                     break;
                  case 4:
                     value = 4;
                     break;
                  case 5:
                     value = 5;
                     break;
                  case 6:
                     value = 6;
                     break;
                  case 7:
                     value = -1;
                     break;
                  default:
                     value = 0;
               }

               if (value == codeValue) {
                  return match;
               }
            }

            // Thrown only to reach the catch below, which turns "no match" into PRIORITY_DEFAULT.
            NoSuchElementException notFound = new NoSuchElementException(StringTable13.getStringByIndex(0));
            throw notFound;
         } catch (NoSuchElementException e) {
            return LazyMode.PRIORITY_DEFAULT;
         }
      } else {
         match = LazyMode.PRIORITY_DEFAULT;
         return match;
      }
   }

   public static final Integer toPriority(PushSource pushType) {
      if (pushType == PushSource.MQTT_PUSH) {
         return LazyMode.PRIORITY_MQTT;
      } else if (pushType == PushSource.C2DM) {
         return LazyMode.STATE_SENT;
      } else {
         // FBNS and FBNS_LITE share one result, and a null or any other source falls through to
         // PRIORITY_DEFAULT.
         return pushType != PushSource.FBNS && pushType != PushSource.FBNS_LITE ? (pushType == PushSource.ZP ? LazyMode.STATE_IDLE : LazyMode.PRIORITY_DEFAULT) : LazyMode.STATE_PAUSED;
      }
   }
}

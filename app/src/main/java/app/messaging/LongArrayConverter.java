/*
 * Converts a collection to a long array by parsing each element with LongParser. If any element
 * parses to null, the whole result is null.
 */
package app.messaging;

import java.util.Collection;
import java.util.Iterator;

public abstract class LongArrayConverter {
   public static final long[] toLongArray(Collection values) {
      long[] result = new long[values.size()];
      Iterator iterator = values.iterator();

      int index;
      for(index = 0; iterator.hasNext(); ++index) {
         Number number = LongParser.parseNumber(CollectionFactory.nextElement(iterator));
         if (number == null) {
            return null;
         }

         result[index] = number.longValue();
      }

      return result;
   }
}

/*
 * Converts a list into an array snapshot, replacing each Double or Float item with its int value
 * and passing every other item, including null, through unchanged.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.List;

public final class ObjectArrayHolder2 {
  public Object[] values;

  public static ObjectArrayHolder2 fromList(List al) {
    AbstractCollection coll = ListHelpers.newListSizedLike(al);
    for (Object o : al) {
      // Floating-point numbers are stored truncated to Integer.
      if (o instanceof Double || o instanceof Float) {
        // For example 2.9 becomes 2 and -2.9 becomes -2; NaN becomes 0 and out-of-range values
        // clamp to the int limits.
        o = ((Number) o).intValue();
      }
      coll.add(o);
    }
    Object[] arr = coll.toArray();
    ObjectArrayHolder2 holder = new ObjectArrayHolder2();
    holder.values = arr;
    return holder;
  }
}

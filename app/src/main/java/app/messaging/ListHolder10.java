/*
 * Holds three ImmutableList collections, a count and a fixed list of two ids.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;
import java.util.List;

public final class ListHolder10 {
   public int count;
   public ImmutableList pinned;
   public ImmutableList recent;
   public ImmutableList all;
   public final List ids;

   @NeverInline
   public ListHolder10() {
      // The three lists start as empty immutable lists rather than null, so readers can iterate
      // them before any assignment.
      this.pinned = ImmutableList.of();
      this.recent = ImmutableList.of();
      this.all = ImmutableList.of();
      // Arrays.asList gives a fixed-size list: elements can be replaced with set, but add or
      // remove throws UnsupportedOperationException.
      this.ids = Arrays.asList(IntegerValues.getIntegerOne(), AlphaMath.getIntegerTwo());
   }
}

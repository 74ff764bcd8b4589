/*
 * Sixteen integers covering the contiguous range 2132477990 to 2132478005, listed out of numeric
 * order; callers see this order by index. ImmutableList.of rejects null elements, and any attempt
 * to modify the list throws UnsupportedOperationException.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public abstract class ThemeResourceIds2 {

   public static final ImmutableList<Integer> themeResourceIds = ImmutableList.of(
      Integer.valueOf(2132477996),
      Integer.valueOf(2132478003),
      Integer.valueOf(2132478005),
      Integer.valueOf(2132477992),
      Integer.valueOf(2132478000),
      Integer.valueOf(2132478001),
      Integer.valueOf(2132477995),
      Integer.valueOf(2132477991),
      Integer.valueOf(2132477990),
      Integer.valueOf(2132477994),
      Integer.valueOf(2132477999),
      Integer.valueOf(2132477997),
      Integer.valueOf(2132477998),
      Integer.valueOf(2132478002),
      Integer.valueOf(2132477993),
      Integer.valueOf(2132478004)
   );
}

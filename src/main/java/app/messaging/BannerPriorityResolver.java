/*
 * Maps banner classes to display priorities through a fixed static table, ranging from 15 for
 * NullTagBannerPriority down to 1 for DefaultBannerPriority. getPriority resolves any class by
 * walking its superclass chain until it reaches a class listed in the table.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/** Static priority table for banner types — maps each {@code Banner} class to its display priority. */
public final class BannerPriorityResolver implements BannerPriorityLookup {
  public static final Map PRIORITIES;

  static {
    // The table is built once in the static initializer and is immutable, so every lookup sees the
    // same entries.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
    builder.put(NullTagBannerPriority.class, Integer.valueOf(15));
    builder.put(ThreadBannerPriority.class, Integer.valueOf(13));
    builder.put(PaymentIrisBannerPriority.class, Integer.valueOf(12));
    builder.put(AggregatedNotificationBannerController.class, Integer.valueOf(8));
    builder.put(UnsendWarningBannerPriority.class, Integer.valueOf(4));
    builder.put(NullTagLegacyBannerPriority.class, Integer.valueOf(2));
    builder.put(DefaultBannerPriority.class, Integer.valueOf(1));
    ImmutableMap build = builder.build();
    Preconditions2.checkNotNullExpressionValue(build);
    PRIORITIES = build;
  }

  public BannerPriorityResolver() {
  }

  public BannerPriorityResolver(final int unused) {
  }

  // Walks up the class hierarchy; a class that directly implements BannerMarker has no priority.
  @Override
  public int getPriority(final Class clazz) {
    // Example: a subclass of ThreadBannerPriority that is not itself in the table misses on the
    // first pass, moves up to ThreadBannerPriority and returns 13.
    Preconditions2.checkNotNullArgument(clazz);
    Class cls = clazz;
    while (cls != null) {
      Class[] interfaces = cls.getInterfaces();
      Preconditions2.checkNotNullExpressionValue(interfaces);
      int length = interfaces.length;
      boolean z = false;
      for (int i = 0; i < length; i++) {
        if (BannerMarker.class.equals(interfaces[i])) {
          z = true;
        }
      }
      // At every level, a class that directly lists BannerMarker among its interfaces ends the
      // walk with an exception before any table lookup.
      if (!z) {
        Map map = PRIORITIES;
        if (map.containsKey(cls)) {
          Object obj = map.get(cls);
          if (obj == null) {
            throw CollectionFactory.illegalState("Required value was null.");
          }
          return CollectionFactory.unboxInt(obj);
        }
        // An unlisted class continues with its superclass. Passing Object yields null, which
        // leaves the loop and throws.
        cls = cls.getSuperclass();
      } else {
        throw CollectionFactory.illegalState("No priority for banner class");
      }
    }
    throw CollectionFactory.illegalState("Required value was null.");
  }
}

/*
 * Holds a name, a count and an immutable copy of a map.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class MapParams {
   public final Map map;
   public final String name;
   public final int count;

   public MapParams(String name, int count, Map map) {
      // ImmutableMap.copyOf rejects null keys and values, and later changes to the argument do not
      // show here.
      this.map = ImmutableMap.copyOf(map);
      this.name = name;
      this.count = count;
   }
}

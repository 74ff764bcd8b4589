/*
 * Key set over a Guava MapMakerInternalMap, which is also kept in a field.
 */
package app.messaging;

import com.google.common.collect.MapMakerInternalMap;

public final class MapMakerKeySet extends MapKeySetBase {
   public final MapMakerInternalMap map;

   public MapMakerKeySet(final MapMakerInternalMap map) {
      super(map);
      this.map = map;
   }
}

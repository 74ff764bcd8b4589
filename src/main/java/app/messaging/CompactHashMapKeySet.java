/*
 * Key-set view over a CompactHashMap. size, clear and contains go straight to the map. iterator
 * and remove use the map's delegate Map when it has one, and the map's own storage otherwise.
 */
package app.messaging;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class CompactHashMapKeySet extends AbstractSet {

   public final CompactHashMap map;

   public CompactHashMapKeySet(CompactHashMap map) {
      this.map = map;
   }

   @Override
   public void clear() {
      map.clear();
   }

   @Override
   public boolean contains(Object o) {
      return map.containsKey(o);
   }

   @Override
   public Iterator iterator() {
      CompactHashMap map = this.map;
      Map delegate = map.delegate();

      return (delegate != null)
              ? delegate.keySet().iterator()
              : new KeySetIterator(map);
   }

   @Override
   public boolean remove(Object o) {
      CompactHashMap map = this.map;
      Map delegate = map.delegate();

      if (delegate != null)
         return delegate.keySet().remove(o);
      // removeEntry returns NOT_FOUND for an absent key, so any other value means an entry was
      // removed.
      return CompactHashMap.removeEntry(map, o) != CompactHashMap.NOT_FOUND;
   }

   @Override
   public int size() {
      return map.size();
   }
}

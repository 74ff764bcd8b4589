/*
 * Key-set view over a CompactLinkedHashMap. size, clear and contains use the map directly.
 * iterator and remove go to the delegate Map's key set when the map has one, and to the map's own
 * storage otherwise.
 */
package app.messaging;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class CompactLinkedHashMapKeySet extends AbstractSet {

   public final CompactLinkedHashMap map;

   public CompactLinkedHashMapKeySet(CompactLinkedHashMap map) {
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
      CompactLinkedHashMap map = this.map;
      Map delegate = map.delegate();
      // Without a delegate, LinkedKeySetIterator walks the map's own arrays.
      return delegate != null
              ? delegate.keySet().iterator()
              : new LinkedKeySetIterator(map);
   }

   @Override
   public boolean remove(Object o) {
      CompactLinkedHashMap map = this.map;
      Map delegate = map.delegate();

      // NOT_FOUND marks an absent key, so any other result from removeEntry means a removal
      // happened.
      return (delegate != null)
              ? delegate.keySet().remove(o)
              : CompactLinkedHashMap.removeEntry(map, o) != CompactLinkedHashMap.NOT_FOUND;
   }

   @Override
   public int size() {
      return map.size();
   }
}

/*
 * Entry-set view backed by a CompactLinkedHashMap; clear and size go straight to the map.
 * contains, iterator and remove first check the map's delegate and forward to that Map's entry set
 * when present. Otherwise they read the map's packed storage: 1-based bucket heads in the table,
 * and entries whose high bits hold a hash prefix and whose low bits hold the next index. Keys and
 * values sit in parallel arrays.
 */
package app.messaging;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class CompactLinkedHashMapEntrySet extends AbstractSet {

   public final CompactLinkedHashMap map;

   public CompactLinkedHashMapEntrySet(CompactLinkedHashMap map) {
      this.map = map;
   }

   @Override
   public void clear() {
      map.clear();
   }

   @Override
   public boolean contains(Object o) {
      CompactLinkedHashMap map = this.map;
      Map delegate = map.delegate();

      if (delegate != null)
         return delegate.entrySet().contains(o);

      if (o instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry) o;
         int i = CompactLinkedHashMap.indexOf(map, entry.getKey());
         // A match needs the key present and an equal value at the same index in the values array,
         // which is the array remove also reads as values.
         if (i != -1 && ObjectsEqualityHelper2.equal(CommonHelpers.requireSecondObjectArray(map)[i], entry.getValue()))
            return true;
      }

      return false;
   }

   @Override
   public Iterator iterator() {
      CompactLinkedHashMap map = this.map;
      Map delegate = map.delegate();

      return (delegate != null)
              ? CollectionFactory.iteratorOf(delegate)
              : new LinkedEntrySetIterator(map);
   }

   @Override
   public boolean remove(Object o) {
      CompactLinkedHashMap map = this.map;
      Map delegate = map.delegate();

      if (delegate != null)
         return delegate.entrySet().remove(o);
      else if (o instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry) o;
         if (map.table == null)
            return false;

         // With 4 in the low five bits of metadata the mask is 15. The mask gives both the bucket
         // and the next-index field.
         int mask = (1 << (map.metadata & 31)) - 1;
         Object key = entry.getKey();
         Object value = entry.getValue();

         // Each backing array is fetched through a non-null check before the walk starts.
         Object table = Objects.requireNonNull(map.table);
         int[] entries = CommonHelpers.requireIntArray(map);
         Object[] keys = CommonHelpers.requireObjectArray(map);
         Object[] values = CommonHelpers.requireSecondObjectArray(map);
         int hash = RenderUtils.scrambleHash(StringFormatter3.hashOf(key));
         int index = hash & mask;

         // Slots hold an index plus one; 0 means the bucket has no entries.
         int first = HashTableAccessor2.getTableSlot(table, index);
         if (first == 0)
            return false;
         int mask2 = ~mask;
         // For hash 0x35 and mask 15, the bucket is 5 and the stored prefix to compare is 0x30.
         int hashPrefix = hash & mask2;
         int previous = -1;
         int current = first;

         // Walk the bucket chain; the low bits of each entry hold the next index.
         while (true) {
            // Turns the 1-based link into an array index.
            int entry_data = (current - 1);
            int entry_val = entries[entry_data];
            int next = entry_val & mask;

            if ((entry_val & mask2) == hashPrefix
                    && (ObjectsEqualityHelper2.equal(key, keys[entry_data]))
                    && (ObjectsEqualityHelper2.equal(value, values[entry_data]))) {

               // A head match repoints the table slot at its successor. A later match rewrites
               // only the low bits of the previous entry, keeping its prefix.
               if (previous == -1) {
                  HashTableAccessor2.setTableSlot(table, index, next);
               } else {
                  entries[previous] = (entries[previous] & mask2) | next & mask;
               }

               if (entry_data != -1) {
                  map.removeAt(entry_data, mask);
                  --map.size;
                  // Adding 32 leaves the low five bits, and so the table size, unchanged.
                  map.metadata += 32;
                  return true;
               }

               return false;
            }

            if (next == 0)
               return false;

            previous = entry_data;
            current = next;
         }
      }

      return false;
   }

   @Override
   public int size() {
      return map.size();
   }
}

/*
 * Entry-set view backed by a CompactHashMap, so every call reads or changes the map itself. Each
 * operation first asks the map for its delegate and, if there is one, forwards to that Map's entry
 * set. Otherwise it works on the map's arrays. The table holds 1-based bucket heads. In entries,
 * the high bits of each int hold a hash prefix and the low bits hold the next 1-based index. The
 * keys and values arrays run in parallel with entries.
 */
package app.messaging;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class CompactHashMapEntrySet extends AbstractSet {

   public final CompactHashMap map;

   public CompactHashMapEntrySet(CompactHashMap map) {
      this.map = map;
   }

   @Override
   public void clear() {
      map.clear();
   }

   @Override
   public boolean contains(Object o) {
      CompactHashMap map = this.map;
      Map delegate = map.delegate();

      if (delegate != null)
         return delegate.entrySet().contains(o);

      if (o instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry) o;
         // indexOf returns -1 for an absent key, so a missing key never matches.
         int idx = CompactHashMap.indexOf(map, entry.getKey());
         if (idx == -1)
            return false;
         Object[] values = map.values;
         // getClass() throws NullPointerException here if values is null.
         values.getClass();
         return ObjectsEqualityHelper.equal(values[idx], entry.getValue());
      }

      return false;
   }

   @Override
   public Iterator iterator() {
      CompactHashMap map = this.map;
      Map delegate = map.delegate();

      return delegate != null
              ? CollectionFactory.iteratorOf(delegate)
              : new EntrySetIterator(map);
   }

   @Override
   public boolean remove(Object o) {
      Map delegate;
      boolean result;
      CompactHashMap map = this.map;

      delegate = map.delegate();
      if (delegate != null) {
         return delegate.entrySet().remove(o);
      } else if (o instanceof Map.Entry) {

         Map.Entry entry = (Map.Entry) o;
         if (map.table == null)
            return false;
         // The low five bits of metadata hold the table's log2 size; if they are 4, the mask is
         // 15. The mask selects both the bucket and the next-index field.
         int mask = (1 << (map.metadata & 31)) - 1;

         Object key = entry.getKey();
         Object value = entry.getValue();
         Object table = map.table;

         table.getClass();
         int[] entries = map.entries;
         entries.getClass();
         Object[] keys = map.keys;
         keys.getClass();
         Object[] values = map.values;
         values.getClass();
         int hash = RenderUtils.scrambleHash(StringFormatter3.hashOf(key));
         int slot = hash & mask;

         // Slots store an entry index plus one, so 0 means the bucket is empty.
         int index = HashTableAccessor.getTableSlot(table, slot);
         if (index == 0)
            return false;

         // Each entry keeps its hash bits above the mask, so a prefix compare skips most wrong
         // keys before equals runs. For hash 0x35 and mask 15, the slot is 5 and the prefix is
         // 0x30.
         int hashPrefix = hash & ~mask;
         int previous = -1;

         // Walk the bucket chain; the low bits of each entry hold the next index.
         while (true) {
            int i = index - 1;
            int entry_data = entries[i];

            if ((entry_data & ~mask) == hashPrefix
                    && ObjectsEqualityHelper.equal(key, keys[i])
                    && ObjectsEqualityHelper.equal(value, values[i])) {
               int next = entry_data & mask;

               // Unlinking a match at the head repoints the table slot at the match's successor.
               // Otherwise the previous entry's next field is rewritten, and its own prefix bits
               // are kept.
               if (previous == -1) {
                  HashTableAccessor.setTableSlot(table, slot, next);
               } else {
                  entries[previous] = next & mask | entries[previous] & ~mask;
               }

               if (i != -1) {
                  map.removeAt(i, mask);
                  --map.size;
                  // Adding 32 changes only the bits above the low five, so the table size in
                  // metadata stays the same.
                  map.metadata += 32;
                  result = true;
                  return result;
               } else
                  return false;
            }

            // A next field of 0 ends the chain without a match.
            int last = entry_data & mask;
            if (last == 0)
               return false;

            previous = i;
            index = last;
         }
      }

      return false;
   }

   @Override
   public int size() {
      return map.size();
   }
}

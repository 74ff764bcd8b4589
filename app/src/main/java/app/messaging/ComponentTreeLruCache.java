/*
 * Holds String keys mapped to ComponentTree values, capped at 20 entries. The superclass is built
 * with insertion ordering, so the entry dropped on overflow is the one inserted earliest, and
 * reads do not move entries. Lookups and removals check argument types first and answer false,
 * null or the supplied default for a wrong type without touching the map.
 */
package app.messaging;

import com.facebook.litho.ComponentTree;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ComponentTreeLruCache extends LinkedHashMap {
   @Override
   public final boolean remove(Object key, Object value) {
      // Both arguments must pass the type check, with null allowed for either; a mismatch returns
      // false and leaves the map unchanged.
      if ((key == null || key instanceof String) && (value == null || value instanceof ComponentTree)) {
         return super.remove(key, value);
      }

      return false;
   }

   public ComponentTreeLruCache() {
      // The initial capacity of 21 leaves room for the 21st entry, which is inserted before
      // removeEldestEntry evicts it.
      super(21);
   }

   @Override
   public final boolean containsKey(Object key) {
      return key != null && !(key instanceof String) ? false : super.containsKey(key);
   }

   @Override
   public final boolean containsValue(Object value) {
      return value != null && !(value instanceof ComponentTree) ? false : super.containsValue(value);
   }

   @Override
   public final Set entrySet() {
      return super.entrySet();
   }

   @Override
   public final Object get(Object key) {
      return key != null && !(key instanceof String) ? null : super.get(key);
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      return key != null && !(key instanceof String) ? defaultValue : super.getOrDefault(key, defaultValue);
   }

   @Override
   public final Set keySet() {
      return super.keySet();
   }

   @Override
   public final Object remove(Object key) {
      return key != null && !(key instanceof String) ? null : super.remove(key);
   }

   // Drops the eldest entry once more than 20 trees are held
   @Override
   public boolean removeEldestEntry(Map.Entry eldest) {
      return this.size() > 20;
   }

   @Override
   public final int size() {
      return super.size();
   }

   @Override
   public final Collection values() {
      return super.values();
   }
}

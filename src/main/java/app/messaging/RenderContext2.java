/*
 * Holds the state a render reads: depth, Android context, session and three stores. get and put
 * use a value map that is created on the first put. resolve and store use treeStore, which is
 * created as a Dimens on the first store. lookup reads cacheStore entries. Reads before any write
 * return null rather than creating the store.
 */
package app.messaging;

import android.content.Context;

import java.util.AbstractMap;
import java.util.HashMap;

public final class RenderContext2 implements ContextProvider6 {
   public int depth;
   public Context context;
   public HashMap treeStore;
   public CacheStore cacheStore;
   public GarvoriaContext session;
   public HashMap values;

   @Override
   public Object get(Object key) {
      AbstractMap map = this.values;
      if (map != null) {
         return map.get(key);
      }

      return null;
   }

   @Override
   public Context getContext() {
      return this.context;
   }

   @Override
   public int getDepth() {
      return this.depth;
   }

   @Override
   public GarvoriaContext getSession() {
      return this.session;
   }

   @Override
   public Object lookup(Object index) {
      CacheStore store = this.cacheStore;
      // cacheStore must already be set, because lookup reads it directly and, unlike the other
      // stores, nothing in this class creates it.
      NullChecks.checkNotNullExpression(index);
      Object value = store.entries.get(index);
      return value == null ? null : value;
   }

   @Override
   public void put(Object key, Object val) {
      HashMap map = this.values;
      if (map == null) {
         map = CollectionFactory.newHashMap();
         this.values = map;
      }

      map.put(key, val);
   }

   @Override
   public Object resolve(Object key) {
      NullChecks.checkNotNullExpression(key);
      TreeResolver resolver = this.treeStore;
      // A treeStore that has never been written yields null for every key.
      if (resolver != null) {
         return resolver.find(key);
      }

      return null;
   }

   @Override
   public void store(Object key, Object value) {
      NullChecks.checkNotNullExpression(key);
      HashMap store = this.treeStore;
      if (store == null) {
         HashMap empty = EmptyGroups.EMPTY;
         store = new HashMap(6);
         this.treeStore = store;
      }

      store.put(key, value);
   }
}

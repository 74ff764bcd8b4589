/*
 * A Gson adapter factory that decides which classes and fields are left out of JSON. Fields are
 * skipped when they are transient, static or synthetic, or when their type is skipped. When
 * serializing, non-enum, non-static anonymous and local classes are skipped. create returns null
 * for types it does not skip, so Gson falls through to other factories; skipped types are wrapped
 * in ExcludingTypeAdapter with per-direction flags.
 */
package app.messaging;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class GsonExcluder implements AdapterFactory, Cloneable {
   /**
    * A shared default instance whose strategy lists are both empty.
    */
   public static final GsonExcluder DEFAULT = new GsonExcluder();
   public List serializationStrategies;
   public List deserializationStrategies;

   public GsonExcluder() {
      // Both lists start as the same immutable empty list, so an instance that was never changed
      // skips only by the modifier and class rules.
      List empty = Collections.EMPTY_LIST;
      this.deserializationStrategies = empty;
      this.serializationStrategies = empty;
   }

   private boolean shouldSkipClass(Class type, boolean deserialize) {
      List strategies;
      if (!deserialize) {
         // This check runs only when serializing, so a field whose type is an anonymous class is
         // dropped on write but still considered on read.
         if (!Enum.class.isAssignableFrom(type) && !Modifier.isStatic(type.getModifiers())
               && (type.isAnonymousClass() || type.isLocalClass())) {
            return true;
         }

         strategies = this.serializationStrategies;
      } else {
         strategies = this.deserializationStrategies;
      }

      // Custom exclusion strategies are not supported.
      Iterator iterator = strategies.iterator();
      if (iterator.hasNext()) {
         iterator.next();
         throw CollectionFactory.unsupported("shouldSkipClass");
      }

      return false;
   }

   public boolean shouldSkipField(Field field, boolean deserialize) {
      // 0x88 = Modifier.TRANSIENT | Modifier.STATIC
      int excludedModifiers = 0x88 & field.getModifiers();
      // Starts as skip and becomes false only when every check passes.
      boolean skip = true;
      if (excludedModifiers == 0 && !field.isSynthetic() && !shouldSkipClass(field.getType(), deserialize)) {
         List strategies;
         if (deserialize) {
            strategies = this.deserializationStrategies;
         } else {
            strategies = this.serializationStrategies;
         }

         if (!strategies.isEmpty()) {
            Objects.requireNonNull(field);
            Iterator iterator = strategies.iterator();
            if (iterator.hasNext()) {
               iterator.next();
               throw CollectionFactory.unsupported("shouldSkipField");
            }
         }

         skip = false;
      }

      return skip;
   }

   @Override
   public Object clone() {
      try {
         // Object.clone is shallow, so the copy shares the same strategy list references. The
         // class implements Cloneable, so the catch only wraps an exception the JVM should not
         // raise here.
         return super.clone();
      } catch (CloneNotSupportedException e) {
         throw CollectionFactory.wrapException(e);
      }
   }

   @Override
   public TypeAdapter create(Gson gson, TypeToken token) {
      Class rawType = token.getRawType();
      // Both directions are checked. The adapter is created if either one skips, and each flag
      // tells ExcludingTypeAdapter which direction to exclude.
      boolean skipDeserialize = this.shouldSkipClass(rawType, true);
      boolean skipSerialize = this.shouldSkipClass(rawType, false);
      if (!skipDeserialize && !skipSerialize) {
         return null;
      }

      return new ExcludingTypeAdapter(gson, this, token, skipSerialize, skipDeserialize);
   }
}

/*
 * Bundles the inputs for one producer call and decides when two bundles count as the same.
 * Identity rests on three fields only: the Resources instance by reference, the image source and
 * the event type. Endpoint, dimensions, image request, extras and useDeepEquals are carried along
 * but never compared or hashed. isSameAs gives a field-by-field or a plain equals test of the
 * event type, and putExtra changes the extras map in place.
 */
package app.messaging;

import android.content.res.Resources;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class ProducerArgs implements ExtrasContainer {
   public final Resources resources;
   public final ImageSource imageSource;
   public final ArenaMarketEventType eventType;
   public final boolean useDeepEquals;
   public final ImageRequest imageRequest;
   public final Endpoint endpoint;
   /**
    * Kept as the very map passed to the constructor, so putExtra writes show up in the caller's
    * map and that map must be mutable.
    */
   public final Map extras;
   public final Dimensions2 dimensions;

   public ProducerArgs(
      Resources resources,
      Endpoint endpoint,
      Dimensions2 dimensions,
      ArenaMarketEventType eventType,
      ImageSource imageSource,
      ImageRequest imageRequest,
      Map extras,
      boolean useDeepEquals
   ) {
      this.resources = resources;
      this.imageSource = imageSource;
      this.eventType = eventType;
      this.useDeepEquals = useDeepEquals;
      this.imageRequest = imageRequest;
      this.endpoint = endpoint;
      this.extras = extras;
      this.dimensions = dimensions;
   }

   // With deep set, the event types are compared field by field instead of through equals.
   public final boolean isSameAs(ProducerArgs other, boolean deep) {
      matched: {
         if (this != other) {
            // Resources must be the same instance, and the image source goes through
            // Preconditions2.areEqual; a null other or a mismatch here returns false before event
            // types are looked at.
            if (other != null && this.resources == other.resources && Preconditions2.areEqual(this.imageSource, other.imageSource)) {
               ArenaMarketEventType own = this.eventType;
               ArenaMarketEventType theirs = other.eventType;
               if (deep) {
                  if (own == theirs) {
                     break matched;
                  }

                  // Example: two distinct event objects with equal type, key, label, options, flag
                  // and metadata, and isEquivalentTo true, match here whatever their own equals
                  // would say.
                  if (own.type == theirs.type
                     && Preconditions2.areEqual(own.key, theirs.key)
                     && Preconditions2.areEqual(own.label, theirs.label)
                     && Preconditions2.areEqual(own.options, theirs.options)
                     && own.flag == theirs.flag
                     && Preconditions2.areEqual(own.metadata, theirs.metadata)
                     && own.isEquivalentTo(theirs)) {
                     break matched;
                  }

                  return false;
               } else if (Preconditions2.areEqual(own, theirs)) {
                  break matched;
               }

               return false;
            }

            return false;
         }
      }

      return true;
   }

   @Override
   public final Object getExtra(String key) {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public final Map getExtras() {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public final void putExtra(String key, Object value) {
      // The key must be non-null; a null value removes the key rather than storing null.
      Preconditions2.checkArgumentNotNull(key, 0);
      Map map = this.extras;
      if (value == null) {
         map.remove(key);
      } else {
         map.put(key, value);
      }
   }

   @Override
   public final void putAllExtras(Map values) {
      // Every entry goes through putExtra, so null values remove keys, and each key must be a
      // String or the cast fails.
      Iterator iterator = values.entrySet().iterator();

      while (iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         this.putExtra((String)entry.getKey(), entry.getValue());
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && this.getClass().equals(other.getClass())) {
            ProducerArgs that = (ProducerArgs)other;
            // Reads the same three fields as isSameAs without deep, matching what hashCode mixes
            // below.
            if (this.resources == that.resources && Preconditions2.areEqual(this.imageSource, that.imageSource) && Preconditions2.areEqual(this.eventType, that.eventType)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = CoroutineErrors.hashOf(this.resources);
      result = StringConcat.mixHash(this.imageSource, result);
      return CoroutineErrors.finishHash(this.eventType, result);
   }
}

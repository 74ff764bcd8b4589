/*
 * An immutable triple of an EntryKind, a key and a value. The constructor checks both strings
 * before storing, and equality and hashing cover all three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class KeyedEntry extends DataClassSuper {
   public final EntryKind kind;
   public final String key;
   public final String value;

   public KeyedEntry(EntryKind kind, String key, String value) {
      super(0);
      // key and value go through different Preconditions2 helpers; kind is stored unchecked.
      Preconditions2.checkNotNullArgument(key);
      Preconditions2.checkNotNullValue(value);
      this.kind = kind;
      this.key = key;
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof KeyedEntry)) {
               break notEqual;
            }

            KeyedEntry that = (KeyedEntry)other;
            // kind is compared by reference before key and value are compared with
            // Preconditions2.areEqual.
            if(this.kind != that.kind || !Preconditions2.areEqual(this.key, that.key) || !Preconditions2.areEqual(this.value, that.value)) {
               break notEqual;
            }
         }

         result = true;
         return result;
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      // The kind hash is the seed, key is folded in through combineString, and value comes last
      // through hashWithSeed.
      return MessagingHelpers2.hashWithSeed(this.value, StringFormatter3.combineString(this.key, CoroutineUtils.hashObject(this.kind)));
   }
}

/*
 * Attribute map, tag, dirty flag and index compared field by field. The hash starts from the map,
 * then mixes in tag and dirty, and finally adds the index.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

public final class IndexedTagged extends DataClassSuper {
   public Map attributes;
   public String tag;
   public boolean dirty;
   public int index;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof IndexedTagged) {
            IndexedTagged that = (IndexedTagged)other;
            if(!Preconditions2.areEqual(this.attributes, that.attributes) || !Preconditions2.areEqual(this.tag, that.tag) || this.dirty != that.dirty || this.index != that.index) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int attributesHash = StringFormatter3.nullableHash(this.attributes);
      int tagHash = StringFormatter3.stringHashInto(this.tag, attributesHash * 31);
      int dirtyHash = BooleanHashHelper.hashBooleanInto(this.dirty, tagHash);
      // The index is added last with no multiplier, so index 4 and index 5 with every other field
      // equal give hashes exactly one apart.
      return this.index + dirtyHash;
   }

   public IndexedTagged() {
      super(0);
   }
}

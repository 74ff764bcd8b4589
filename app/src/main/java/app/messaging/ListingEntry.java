/*
 * A listing entry keyed by name alone. equals and hashCode look only at name, so entries that
 * differ in version, items, links or any other field still count as the same key in maps and sets.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;
import java.util.Set;

public final class ListingEntry extends DataClassSuper {
   public String alias;
   public String icon;
   public String banner;
   public String description;
   public String footer;
   public String name;
   public long version;
   public List items;
   public Set includedIds;
   public Set excludedIds;
   public String link;
   public String color;
   public boolean published;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ListingEntry) {
            if(!Preconditions2.areEqual(this.name, ((ListingEntry)other).name)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // name must be non-null before hashing, since calling hashCode on null throws
      // NullPointerException.
      return this.name.hashCode();
   }

   public ListingEntry() {
      super(0);
   }
}

/*
 * Groups an ItemKind, a label and an id; two instances are equal only when id, kind and label all
 * match, and the hash mixes the same three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class KindIdLabel extends DataClassSuper {
   public ItemKind kind;
   public String label;
   public String id;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof KindIdLabel) {
            KindIdLabel that = (KindIdLabel)other;
            // kind is compared with !=, so only the same ItemKind reference counts as a match.
            if(!Preconditions2.areEqual(this.id, that.id) || this.kind != that.kind || !Preconditions2.areEqual(this.label, that.label)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      return (MiscUtils.hashCodeOrZero(this.id) * 31 + StringFormatter3.nullableHash(this.kind)) * 31 + MessagingHelpers2.safeHash(this.label);
   }

   public KindIdLabel() {
      super(0);
   }
}

/*
 * Holds an ItemRef3 reference plus name and id strings; two holders are equal only when id, ref
 * and name all match, and the hash mixes the same three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringTripleHolder2 extends DataClassSuper implements ShareMarkerSix {
   public ItemRef3 ref;
   public String name;
   public String id;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof StringTripleHolder2 && Preconditions2.areEqual(this.id, ((StringTripleHolder2)other).id) && Preconditions2.areEqual(this.ref, ((StringTripleHolder2)other).ref) && Preconditions2.areEqual(this.name, ((StringTripleHolder2)other).name)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // id seeds the hash, StringFormatter3.combineHash folds in ref, and
      // MiscUtils.hashCodeOrZero(name) is added last without another multiply.
      int h = CoroutineUtils.hashOfString(this.id);
      return StringFormatter3.combineHash(this.ref, h) + MiscUtils.hashCodeOrZero(this.name);
   }

   public StringTripleHolder2() {
      super(0);
   }
}

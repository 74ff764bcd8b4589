/*
 * Named record holding a kind, a double weight and a flavor. getName returns the name field, and
 * equals and hashCode both cover all four fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import kotlin.reflect.KParameter.Kind;

public final class LabeledDoubleRef extends DataClassSuper implements NameProvider3 {
   public String name;
   public Kind kind;
   public double weight;
   public Flavor flavor;

   public LabeledDoubleRef() {
      super(0);
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LabeledDoubleRef) {
            LabeledDoubleRef that = (LabeledDoubleRef)other;
            // Double.compare is used instead of == so that two NaN weights count as equal and 0.0
            // differs from -0.0.
            if (Preconditions2.areEqual(this.name, that.name) && this.kind == that.kind && Double.compare(this.weight, that.weight) == 0 && this.flavor == that.flavor) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // The hash is built in field order: name, then kind, then weight, then flavor. Each step
      // takes the previous result as its seed.
      int hash = CoroutineUtils.hashStringOrZero(this.name);
      int withKind = StringFormatter3.combineHash(this.kind, hash);
      int withWeight = DoubleHasher.combineDouble(this.weight, withKind);
      return CoroutineUtils.hashWithSeed(this.flavor, withWeight);
   }
}

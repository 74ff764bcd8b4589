/*
 * Builds a new NamedValue from two inputs, filling its label and provider independently. Each
 * field is taken from the first input and falls back to the second's field when the first input or
 * that field is null.
 */
package app.messaging;

// Merges two values: the first one's fields win, missing ones come from the second.
public final class ValueMergeLambda extends LambdaBase implements SuspendFunction2 {
   public static final ValueMergeLambda INSTANCE = new ValueMergeLambda();

   public ValueMergeLambda() {
      super(2);
   }

   @Override
   public Object invoke(Object a, Object b) {
      NamedValue first = (NamedValue)a;
      NamedValue second = (NamedValue)b;
      String label;
      ValueSource provider;
      // If first is null, the result copies both fields from second, so merging null with ("x", p)
      // gives ("x", p). If only first's label is null, the label comes from second and the
      // provider is still resolved below.
      if (first == null || (label = first.label) == null) {
         label = second.label;
         if (first == null) {
            return new NamedValue(label, second.provider);
         }
      }

      provider = first.provider;
      if (provider == null) {
         provider = second.provider;
      }

      return new NamedValue(label, provider);
   }
}

/*
 * Measures to the size SizeUtils.packSize gives for the constraints with a requested 0 by 0, and
 * attaches a Boolean as result data. The Boolean comes from a BooleanProvider in scope.extra when
 * that provider yields non-null; otherwise ContextFlags decides from the render context's Android
 * context.
 */
package app.messaging;


public final class BooleanMeasure implements Measurer {

   public static final BooleanMeasure INSTANCE = new BooleanMeasure(0);

   public BooleanMeasure() {}

   @Override
   public boolean isDynamic() {
      return false;
   }

   @Override
   public boolean isSameAs(Measurer other) {
      // Returns false even for the same instance, so this check never treats two measurers of this
      // class as interchangeable; isEquivalentTo below does the same.
      return false;
   }

   @Override
   public MeasureResult measure(MeasureScope scope, long constraints) {
      Preconditions2.checkNotNullAt(scope, 0);
      long size = SizeUtils.packSize(constraints, 0, 0);
      Object extra = scope.extra;
      Boolean provided;
      boolean value;
      // Prefer the value supplied by the scope; fall back to the context flag.
      if (extra instanceof BooleanProvider && (provided = ((BooleanProvider)extra).get()) != null) {
         value = provided;
      } else {
         value = ContextFlags.isEnabled(scope.renderContext.androidContext);
      }

      Boolean result = value;
      return new MeasureResult(result, size);
   }

   @Override
   public int minIntrinsicWidth(MeasureScope scope, long constraints) {
      return MeasurerDefaults.minIntrinsicWidth(this, scope, constraints);
   }

   @Override
   public int maxIntrinsicWidth(MeasureScope scope, long constraints) {
      return MeasurerDefaults.maxIntrinsicWidth(this, scope, constraints);
   }

   @Override
   public boolean isEquivalentTo(Object other) {
      return false;
   }

   public BooleanMeasure(int i) {}
}

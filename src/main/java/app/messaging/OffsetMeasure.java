/*
 * Measures to the full maximum width of the constraints and a height that grows linearly with
 * offset, converted to pixels through the scope.
 */
package app.messaging;


public final class OffsetMeasure implements Measurer {

   public int offset;

   @Override
   public boolean isDynamic() {
      return false;
   }

   @Override
   public boolean isSameAs(Measurer other) {
      return MeasurerDefaults.isSameAs(this, other);
   }

   @Override
   public MeasureResult measure(MeasureScope scope, long constraints) {
      Preconditions2.checkNotNull(scope);
      // Each step adds 35 to a base of 16: offset 0 gives 16 and offset 2 gives 86, before
      // DrawableFactory.toDpLong packs it and scope.toPx converts it.
      float offsetDp = this.offset * 35 + 16.0F;
      long unit = DrawableFactory.toDpLong(offsetDp);
      int w = SignalLevelReader.getMaxWidth(constraints);
      int h = scope.toPx(unit);
      return new MeasureResult(null, w, h);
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
      return UiHelpers3.isEqualValue(this, other);
   }
}

/*
 * Measures to a height taken from a dimension resource, resolved through StringResolver.getDimen
 * and converted to pixels by the scope, with no result data.
 */
package app.messaging;


public final class ResourceSpacerMeasure implements Measurer {

   public PlayerSource sizeSource;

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
      int heightPx = scope.toPx(StringResolver.getDimen(scope, 2132410435));
      // Width is requested as Integer.MAX_VALUE and height as the resolved pixel count; packSize
      // folds both into one long size against the constraints.
      long size = SizeUtils.packSize(constraints, Integer.MAX_VALUE, heightPx);
      return new MeasureResult(null, size);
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

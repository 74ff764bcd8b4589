/*
 * Lays out text with LayoutCalculator from layoutSpec, textPaint, maxLines and the constraints,
 * and returns the computed snapshot as result data, sized by its measuredSize. During the
 * calculation the shared ContextScopes.SCOPE holds this scope's render context, and its previous
 * value is put back afterwards.
 */
package app.messaging;


public final class LayoutTextMeasure implements Measurer {

   public int maxLines;
   public MountSnapshot layoutSpec;
   public TextPaintSpec textPaint;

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
      RenderContext renderContext = scope.renderContext;
      ContextScope contextScope = ContextScopes.SCOPE;
      // Saved so a measure nested inside another keeps the outer context once this one finishes.
      Object prevMap = contextScope.current();

      MountSnapshot layout;
      try {
         contextScope.set(renderContext);
         TextPaintSpec textPaint = this.textPaint;
         layout = LayoutCalculator.calculate(this.layoutSpec, textPaint, this.maxLines, constraints);
      } finally {
         contextScope.set(prevMap);
      }

      SizeInfo size = layout.measuredSize;
      int width = size.width;
      int height = size.height;
      return new MeasureResult(layout, width, height);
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

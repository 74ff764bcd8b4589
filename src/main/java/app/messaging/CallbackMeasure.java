/*
 * Measures to the size SizeUtils.packSize gives for the constraints with a requested 0 by 0, then
 * hands that size to callback as packed bounds inside a fresh ScopeParams. Whatever the callback
 * returns becomes the result data, so the callback runs on every measure pass.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.ui.layout.MeasureScope;

public final class CallbackMeasure implements Measurer {

   public Function1 callback;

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
      long size = SizeUtils.packSize(constraints, 0, 0);
      Function1 cb = this.callback;
      int width = SizeEncoder.unsigned(size);
      // The height sits in the low 32 bits of the packed size, while the width comes from
      // SizeEncoder.unsigned.
      int height = (int)(size & 4294967295L);
      long unit = BoundsPacker.pack(width, height);
      ScopeParams params = new ScopeParams();
      params.bounds = unit;
      // The volatile write follows the bounds store, so that store is ordered before params
      // reaches the callback.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      Object result = cb.invoke(params);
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
      return UiHelpers3.isEqualValue(this, other);
   }
}

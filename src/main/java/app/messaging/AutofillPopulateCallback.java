package app.messaging;

import kotlin.jvm.functions.Function4;

import android.view.ViewStructure;

import kotlin.Unit;

public final class AutofillPopulateCallback extends LambdaBase implements Function4 {
   public final ViewStructure $this_populate;
   public final AutofillApi $autofillApi;

   public AutofillPopulateCallback(ViewStructure structure, AutofillApi autofillApi) {
      super(4);
      this.$autofillApi = autofillApi;
      this.$this_populate = structure;
   }

   @Override
   public Object invoke(Object rawLeft, Object rawTop, Object rawRight, Object rawBottom) {
      int left = CommonHelpers.unboxInt(rawLeft);
      int top = CommonHelpers.unboxInt(rawTop);
      int right = CommonHelpers.unboxInt(rawRight);
      int bottom = CommonHelpers.unboxInt(rawBottom);
      // setDimens takes left, top, scrollX, scrollY, width and height. Scroll is reported as zero,
      // and the edges become a size: left 10 and right 110 give width 100.
      this.$this_populate.setDimens(left, top, 0, 0, right - left, bottom - top);
      return Unit.INSTANCE;
   }
}

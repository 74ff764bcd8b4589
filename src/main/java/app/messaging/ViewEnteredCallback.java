/*
 * Four-argument callback that unboxes left, top, right and bottom integers into a Rect. It then
 * reports that the host's view was entered, passing the captured semantics id and those bounds to
 * the host listener's callback.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;

public final class ViewEnteredCallback extends LambdaBase implements Function4 {
   public final int $semanticsId;
   public final SemanticsHost this$0;

   public ViewEnteredCallback(SemanticsHost host, int semanticsId) {
      super(4);
      this.this$0 = host;
      this.$semanticsId = semanticsId;
   }

   @Override
   public Object invoke(Object rawLeft, Object rawTop, Object rawRight, Object rawBottom) {
      int left = CommonHelpers.unboxInt(rawLeft);
      int top = CommonHelpers.unboxInt(rawTop);
      int right = CommonHelpers.unboxInt(rawRight);
      int bottom = CommonHelpers.unboxInt(rawBottom);
      SemanticsHost host = this.this$0;
      ViewListener listener = host.listener;
      View view = host.view;
      int semanticsId = this.$semanticsId;
      // The four values are used directly as edges, not as a size, so 10, 20, 110, 70 give a 100
      // by 50 rectangle.
      Rect bounds = ViewUtils2.newRect(left, top, right, bottom);
      ((ViewListenerImpl)listener).callback.notifyViewEntered(view, semanticsId, bounds);
      return Unit.INSTANCE;
   }
}

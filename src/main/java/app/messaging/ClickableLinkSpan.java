/*
 * Link span whose click does not open its URL but hands the stored item to the listener; drawing
 * keeps URLSpan's link styling but removes the underline.
 */
package app.messaging;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

public final class ClickableLinkSpan extends URLSpan {
   public final LinkClickListener listener;
   public final IntIntString item;

   public ClickableLinkSpan(IntIntString item, LinkClickListener listener, String url) {
      super(url);
      this.listener = listener;
      this.item = item;
   }

   @Override
   public void onClick(View view) {
      Preconditions2.checkNotNull(view);
      IntIntString clickedItem = this.item;
      this.listener.onLinkClicked(clickedItem);
   }

   @Override
   public void updateDrawState(TextPaint paint) {
      Preconditions2.checkNotNullParameter(paint, 0);
      // super applies the link color and underline first, so the underline has to be cleared after
      // it.
      super.updateDrawState(paint);
      paint.setUnderlineText(false);
   }
}

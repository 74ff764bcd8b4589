/*
 * Link to the payments terms page, drawn in the host view's blue link color with no underline;
 * clicks keep URLSpan's default opening of the URL.
 */
package app.messaging;

import android.text.TextPaint;
import android.text.style.URLSpan;

public final class PaymentTermsSpan extends URLSpan {
   public final TermsHost host;

   public PaymentTermsSpan(TermsHost host) {
      super("https://m.facebook.com/payments_terms");
      this.host = host;
   }

   @Override
   public void updateDrawState(TextPaint paint) {
      int color = DrawableFactory.getColor(this.host.view.getContext(), BackgroundType.BLUE_LINK);
      paint.setColor(color);
      paint.setUnderlineText(false);
   }
}

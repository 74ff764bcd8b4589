/*
 * Sets a toolbar's title. When the toolbar has the title TextView, the text comes from the
 * AUTH_SCREEN_STYLE argument or from one of two fixed strings; otherwise Toolbar.setTitle receives
 * fallbackTitle.
 */
package app.messaging;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.orca.sheul.R;
import com.facebookpay.expresscheckout.models.AuthScreenStyle;

public abstract class ToolbarTitles {
   public static void setToolbarTitle(Bundle arguments, Toolbar toolbar, String fallbackTitle, boolean alternate) {
      TextView titleView = ProviderHelpers.findTextView(toolbar, R.id.id_0x7f0b0741);
      if (titleView != null) {
         AuthScreenStyle style = (AuthScreenStyle)arguments.getParcelable("AUTH_SCREEN_STYLE");
         int titleRes;
         // A style code of 0 counts as no style, -1 blanks the title, and any other non-zero code
         // is used directly as a string resource id.
         if (style != null && (titleRes = style.styleCode) != 0) {
            if (titleRes == -1) {
               titleView.setText("");
               return;
            }
         } else {
            // alternate chooses between the two fixed string resources only when there is no style
            // or its code is 0.
            if (alternate) {
               titleRes = 2132029737;
            } else {
               titleRes = 2132023612;
            }
         }

         titleView.setText(titleRes);
      } else {
         toolbar.setTitle(fallbackTitle);
      }
   }
}

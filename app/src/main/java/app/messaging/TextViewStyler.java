/*
 * Styles a TextView as a white label with a shadow. It sets 3 dp elevation, the label typeface at
 * 17 sp, a 6 dp shadow offset 4 dp down and 12 dp padding on all sides. Mode 4 hides the view and
 * its descendants from accessibility.
 */
package app.messaging;

import android.content.Context;
import android.widget.TextView;

public abstract class TextViewStyler {
   public static final void applyStyle(TextView view) {
      float density = ProviderFactory.getDensity(view.getContext());
      view.setElevation(density * (float)3);
      view.setImportantForAccessibility(4);
      Context context = view.getContext();
      view.setTypeface(TextSizeSpec.forStyle(TextStyle2.LABEL).getTypeface(context));
      view.setTextSize(2, (float)17);
      view.setTextColor(-1);
      float shadowRadius = density * (float)6;
      view.setShadowLayer(shadowRadius, 0.0F, density * (float)4, 1879048192);
      int padding = (int)(density * (float)12);
      view.setPadding(padding, padding, padding, padding);
   }
}

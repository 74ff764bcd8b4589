/*
 * Holds three image views and two text views, so a fixed set of views can be accessed together.
 */
package app.messaging;

import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextQuad {
   public ImageView first;
   public ImageView second;
   public ImageView third;
   public TextView textFirst;
   public TextView textSecond;
}

/*
 * Groups a click listener, a view, a text view and a channel; nothing here attaches the listener
 * to the view.
 */
package app.messaging;

import android.view.View;
import android.widget.TextView;

public final class ClickHolder {
   public View.OnClickListener listener;
   public View view;
   public TextView textView;
   public ServiceLocator7 channel;
}

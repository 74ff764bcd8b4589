/*
 * Groups an image view, a text view, a channel and a binder holder, which callers populate and
 * read directly.
 */
package app.messaging;

import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextHolder {
   public ImageView imageView;
   public TextView textView;
   public ServiceLocator7 channel;
   public BinderHolder binder;
}

/*
 * Holds two ImageView and two TextView references, named first, second, title and subtitle.
 */
package app.messaging;

import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextViews {
    public ImageView first;
    public ImageView second;
    public TextView title;
    public TextView subtitle;
}

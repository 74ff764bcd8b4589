/*
 * Declares getIconDrawable, which builds a Drawable from a name, a raw list and an int size.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import java.util.List;

public interface ThreadStatus {
    Drawable getIconDrawable(String name, List items, int size);
}

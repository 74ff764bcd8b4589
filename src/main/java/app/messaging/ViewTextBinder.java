/*
 * Binds a list item with a range pair and listener, and sets text on views.
 */
package app.messaging;

import android.view.View;

public interface ViewTextBinder
{
    void bind(ListItem item, RangePair pair, ItemListener3 listener);
    void bindText(View view, String text);
}

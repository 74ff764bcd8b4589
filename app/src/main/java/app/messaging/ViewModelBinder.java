/*
 * Binds a View for an ItemKey, and reports a count and visibility for each key.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public interface ViewModelBinder {
    void bind(Context context, View view, ItemKey itemKey);

    int getCount(ItemKey itemKey);

    boolean isVisible(ItemKey itemKey);
}

/*
 * A binder that fills one row view of a message list item; AttachmentViewBinder and
 * MessageListItemViewBinder give bindView.
 */
package app.messaging;

import android.view.View;

public abstract class ItemConfig {
    public abstract void bindView(View view);
}

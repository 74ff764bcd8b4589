/*
 * Holds a view and a public ActionRequest listener, with no other behavior.
 */
package app.messaging;

import android.view.View;

public final class ListenerCellViewHolder extends ViewHolderBase {
    public ActionRequest actionListener;

    public ListenerCellViewHolder(View view) {
        super(view);
    }
}

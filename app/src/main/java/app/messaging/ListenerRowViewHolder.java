/*
 * Same shape as ListenerViewHolder: a view plus a settable ActionRequest listener.
 */
package app.messaging;

import android.view.View;

public final class ListenerRowViewHolder extends ViewHolderBase {
    public ActionRequest actionListener;

    public ListenerRowViewHolder(View view) {
        super(view);
    }
}

/*
 * A view holder that keeps an ActionRequest listener next to its view.
 */
package app.messaging;

import android.view.View;

public final class ListenerViewHolder extends ViewHolderBase {
    public ActionRequest actionListener;

    public ListenerViewHolder(View view) {
        super(view);
    }
}

/*
 * Concrete ViewHolderBase with no added state; the constructor only passes the item view.
 */
package app.messaging;

import android.view.View;

public final class ViewHolderA3 extends ViewHolderBase {
    public ViewHolderA3(View itemView) {
        super(itemView);
    }
}

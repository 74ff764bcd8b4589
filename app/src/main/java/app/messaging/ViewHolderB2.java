/*
 * Concrete ViewHolderBase with no added state; the constructor only passes the item view.
 */
package app.messaging;

import android.view.View;

public final class ViewHolderB2 extends ViewHolderBase {
    public ViewHolderB2(View itemView) {
        super(itemView);
    }
}

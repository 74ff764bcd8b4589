/*
 * Another bare ViewHolderBase wrapper with no fields or behavior of its own.
 */
package app.messaging;

import android.view.View;

public final class DividerViewHolder2 extends ViewHolderBase {
    public DividerViewHolder2(View view) {
        super(view);
    }
}

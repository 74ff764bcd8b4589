/*
 * Wraps a view in ViewHolderBase and adds no state or behavior.
 */
package app.messaging;

import android.view.View;

public final class SpacerViewHolder extends ViewHolderBase {
    public SpacerViewHolder(View view) {
        super(view);
    }
}

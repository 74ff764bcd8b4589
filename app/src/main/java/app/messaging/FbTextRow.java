/*
 * Holds a single FbTextView and ignores selection: onSelected is empty, so the row only displays
 * text.
 */
package app.messaging;

import android.content.Context;

import com.facebook.payments.ui.PaymentsComponentViewGroup;
import com.facebook.resources.ui.FbTextView;

public final class FbTextRow extends PaymentsComponentViewGroup implements RowAction2 {
    public FbTextView textView;

    @Override
    public void onSelected() {
    }

    public FbTextRow(Context context) {
        super(context, 0);
    }
}

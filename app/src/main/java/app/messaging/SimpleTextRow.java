/*
 * A plain text row whose onSelected does nothing, so choosing it sends no request and logs
 * nothing.
 */
package app.messaging;

import android.content.Context;
import android.widget.TextView;

import com.facebook.payments.ui.PaymentsComponentViewGroup;

public final class SimpleTextRow extends PaymentsComponentViewGroup implements RowAction2 {
    public TextView textView;

    @Override
    public void onSelected() {
    }

    public SimpleTextRow(Context context) {
        super(context, 0);
    }
}

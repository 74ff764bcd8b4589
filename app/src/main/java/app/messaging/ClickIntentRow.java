/*
 * A text row with a ClickHelper whose onSelected always throws the exception built by
 * createUnsupportedException for onClickIntent, so selection must not be routed to it.
 */
package app.messaging;

import android.content.Context;
import android.widget.TextView;

import com.facebook.payments.ui.PaymentsComponentViewGroup;

public final class ClickIntentRow extends PaymentsComponentViewGroup implements RowAction2 {
    public ClickHelper clickHelper;
    public TextView textView;

    @Override
    public void onSelected() {
        throw CollectionFactory.createUnsupportedException("onClickIntent");
    }

    public ClickIntentRow(Context context) {
        super(context, 0);
    }
}

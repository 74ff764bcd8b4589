/*
 * The sad-data overlay's view: one text per metric, "name: value", in the order of its entries.
 * SadDataOverlayShowTask fills entries and calls refresh to show them.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

public class SadDataView extends LinearLayout {
    /** The metrics shown, by name. */
    public Map entries;

    public SadDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.argb(160, 0, 0, 0));
    }

    /** Rebuilds the view's texts from its entries. */
    public static void refresh(SadDataView view) {
        view.removeAllViews();
        if (view.entries == null) {
            return;
        }
        for (Object object : view.entries.entrySet()) {
            Map.Entry entry = (Map.Entry) object;
            TextView text = new TextView(view.getContext());
            text.setTextColor(Color.WHITE);
            text.setPadding(8, 4, 8, 4);
            text.setText(entry.getKey() + ": " + entry.getValue());
            view.addView(text);
        }
    }
}

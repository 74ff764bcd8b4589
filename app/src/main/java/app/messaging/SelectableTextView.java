/*
 * A text view whose text the user can select; TextSelectionState collects the attached ones.
 */
package app.messaging;

import android.content.Context;
import android.widget.TextView;

public class SelectableTextView extends TextView {
    public SelectableTextView(Context context) {
        super(context);
    }
}

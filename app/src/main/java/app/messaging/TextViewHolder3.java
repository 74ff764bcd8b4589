/*
 * Four views, a TextView and an int index, all public and set by callers.
 */
package app.messaging;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder3 {
    public View viewOne;
    public View viewTwo;
    public View viewThree;
    public View viewFour;

    public TextView textView;

    public int index;
}

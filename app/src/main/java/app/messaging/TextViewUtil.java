/*
 * Forwards to TextView.setLineHeight with i as the unit and f as the height.
 */
package app.messaging;

import android.widget.TextView;

public abstract class TextViewUtil
{

    public static void setLineSpacing(TextView textview, float f, int i)
    {
        textview.setLineHeight(i, f);
    }
}

package app.messaging;

import android.view.View;

/**
 * Holds a click listener paired with two CharSequence values.
 *
 * Fields:
 *   listener: View.OnClickListener
 *   first: CharSequence
 *   second: CharSequence
 */
public final class ClickListenerHolder
{
    /**
     * The listener is only stored; it is not attached to any view here.
     */
    public View.OnClickListener listener;

    public CharSequence first;

    public CharSequence second;
}

/*
 * Holds a dialog click listener, a SparseArray of items, a title, two boxed Integers that start
 * null, and a name.
 */
package app.messaging;

import android.content.DialogInterface;
import android.util.SparseArray;

public final class DialogListenerState {
    public DialogInterface.OnClickListener listener;
    public SparseArray items;
    public CharSequence title;
    public Integer first;
    public Integer second;
    public String name;
}

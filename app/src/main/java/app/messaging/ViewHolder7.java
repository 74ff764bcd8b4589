/*
 * Mutable view reference with a visibility value; the int constructor ignores its argument.
 */
package app.messaging;

import android.view.View;

public final class ViewHolder7 {
    public View v;
    public int visibility;

    public ViewHolder7() {}

    public ViewHolder7(int i) {}
}

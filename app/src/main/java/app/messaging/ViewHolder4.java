/*
 * Pairs an int with an Android View, zero and null by default.
 */
package app.messaging;

import android.view.View;

public final class ViewHolder4 {
    public int count;
    public View view;
}

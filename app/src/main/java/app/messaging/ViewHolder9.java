/*
 * Mutable holder for one View; both constructors leave it null.
 */
package app.messaging;

import android.view.View;

public final class ViewHolder9 {
    public View view;

    public ViewHolder9() {}

    public ViewHolder9(int i) {}
}

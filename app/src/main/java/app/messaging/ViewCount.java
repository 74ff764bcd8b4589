/*
 * Mutable nullable Integer count with a view, both null until assigned.
 */
package app.messaging;

import android.view.View;

public final class ViewCount {
    public Integer count;
    public View view;

    public ViewCount() {
    }

    public ViewCount(int i) {
    }
}

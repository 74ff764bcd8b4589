/*
 * Holds a mutable LinearLayoutManager and ViewFloatCallback, both null until assigned.
 */
package app.messaging;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LayoutManagerHolder extends HolderBase {
    public LinearLayoutManager layoutManager;
    public ViewFloatCallback swipeRef;
}

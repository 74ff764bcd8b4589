/*
 * A view group container plus two boolean flags as public fields.
 */
package app.messaging;

import android.view.ViewGroup;

public final class ViewGroupFlagsY {
    public ViewGroup container;
    public boolean flagA;
    public boolean flagB;
}

/*
 * Holds a view group container and two boolean flags.
 */
package app.messaging;

import android.view.ViewGroup;

public final class ViewGroupFlagsA {
    public ViewGroup container;
    public boolean flagA;
    public boolean flagB;
}

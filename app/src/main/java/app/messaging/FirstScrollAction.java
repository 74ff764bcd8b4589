/*
 * The action that QuicksnapFirstScrollListener runs once on the first scroll, with the items that
 * the listener walks when the soft input opens.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public abstract class FirstScrollAction {
    public final List items = new ArrayList();

    public abstract void run();
}

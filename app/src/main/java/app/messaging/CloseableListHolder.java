/*
 * Holds a closeable, a raw list and two flags; no method here closes the resource.
 */
package app.messaging;

import java.io.Closeable;
import java.util.List;

public final class CloseableListHolder {
    public Closeable closeable;
    public List items;
    public boolean flagA;
    public boolean flagB;
}

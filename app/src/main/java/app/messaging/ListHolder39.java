/*
 * Holds a mutable list field that both constructors leave null.
 */
package app.messaging;

import java.util.ArrayList;

public final class ListHolder39 {
    public ArrayList list;

    public ListHolder39() {}

    public ListHolder39(int unused) {}
}

package app.messaging;

import java.util.ArrayList;
import java.util.List;

/**
 * The children that a component or section collects while it renders, in the order they are
 * added. A null child (a row that a condition leaves out) is skipped. Callers read the collected
 * children under either name, items or children: both are the same list.
 */
public class ComponentList {
    public final List<Object> items = new ArrayList<>();
    public final List<Object> children = items;

    public void add(Object child) {
        if (child != null) {
            items.add(child);
        }
    }

    /** Hands one finished child in, like add. */
    public void submit(Object child) {
        add(child);
    }
}

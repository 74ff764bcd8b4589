package app.messaging;

import java.util.ArrayList;
import java.util.List;

/**
 * The children that a component or section collects while it renders, in the order they are
 * added. A null child (a row that a condition leaves out) is skipped. It is a list itself, so it
 * can be handed on wherever a list of children is taken; callers also read it under the names
 * items and children.
 */
public class ComponentList extends ArrayList<Object> {
    public final List<Object> items = this;
    public final List<Object> children = this;

    @Override
    public boolean add(Object child) {
        return child != null && super.add(child);
    }

    /** Hands one finished child in, like add. */
    public void submit(Object child) {
        add(child);
    }
}

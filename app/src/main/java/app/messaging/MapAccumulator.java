/*
 * A DialogHost2 that reports it is always showing, gathers messages and items into a lazily
 * created set, and records each dialog request in a lazily created map keyed by its label.
 */
package app.messaging;

import java.util.Map;

public final class MapAccumulator implements DialogHost2 {
    public Map map;
    public java.util.Set set;

    public MapAccumulator() {
    }

    @Override
    public boolean isShowing() {
        return true;
    }

    @Override
    public void onLog(String message) {
        java.util.Set set = this.set;
        if (set == null) {
            set = CollectionFactory.newSet();
            this.set = set;
        }

        set.add(message);
    }

    @Override
    public void addAll(Iterable items) {
        Preconditions2.checkNotNullParameter(items);
        java.util.Set set = this.set;
        if (set == null) {
            set = CollectionFactory.newSet();
            this.set = set;
        }

        // Items join the same set that onLog writes to.
        CollectionUtils.addAll(items, set);
    }

    @Override
    public void showDialog(DialogRequest dialog, String label) {
        // Both label and dialog must be non-null before anything is stored.
        Preconditions2.checkNotNullParameter(label);
        Preconditions2.checkNotNullExpression(dialog);
        Map map = this.map;
        if (map == null) {
            map = CollectionFactory.newMap();
            this.map = map;
        }

        // A second dialog with the same label replaces the first.
        map.put(label, dialog);
    }

    /**
     * The int argument is ignored, so this builds the same empty accumulator as the no-argument
     * constructor.
     */
    public MapAccumulator(int i) {
    }
}

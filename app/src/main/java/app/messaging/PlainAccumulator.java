/*
 * A DialogHost2 that reports it is never showing, gathers logged messages and added items into one
 * ObjectSet, and drops dialog requests.
 */
package app.messaging;

public final class PlainAccumulator implements DialogHost2 {
    public ObjectSet builder;

    public PlainAccumulator() {
    }

    @Override
    public boolean isShowing() {
        return false;
    }

    @Override
    public void onLog(String message) {
        // The set is created on first use, so builder stays null until something is logged or
        // added.
        ObjectSet set = this.builder;
        if (set == null) {
            set = ObjectSet.create();
            this.builder = set;
        }

        set.add(message);
    }

    @Override
    public void addAll(Iterable items) {
        Preconditions2.checkNotNullParameter(items);
        ObjectSet set = this.builder;
        if (set == null) {
            set = ObjectSet.create();
            this.builder = set;
        }

        set.addAll(items);
    }

    @Override
    public void showDialog(DialogRequest dialog, String label) {
    }

    /**
     * The int argument is ignored, so this builds the same empty accumulator as the no-argument
     * constructor.
     */
    public PlainAccumulator(int i) {
    }
}

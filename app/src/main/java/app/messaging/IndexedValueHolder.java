/*
 * Holds a DurationTracker, a label, an int index and a boxed index that starts null.
 */
package app.messaging;

public final class IndexedValueHolder {

    public DurationTracker mode;
    public String label;
    public int index;
    public Integer boxedIndex;
}

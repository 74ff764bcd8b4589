/*
 * Pairs an int index and a label with an enabled flag.
 */
package app.messaging;

public final class IndexedLabel3 {
    public int index;

    public String label;

    public boolean enabled;
}

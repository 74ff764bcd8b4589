/*
 * Abstract base whose index starts at -1 rather than the int default 0.
 */
package app.messaging;

public abstract class IndexedBase {

    public int index;

    public IndexedBase() {
        index = -1;
    }
}

/*
 * Exposes an int count and a notifyChanged hook that takes no arguments.
 */
package app.messaging;

public interface CountedListener {
    int getCount();

    void notifyChanged();
}

package app.messaging;

/**
 * It has a single method, so a lambda can implement it.
 */
public interface SelectionListener {
    void onSelection(int index, boolean selected);
}

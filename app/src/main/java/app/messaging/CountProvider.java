/*
 * Supplies a count, label text and visibility; the defaults give 0, null and false.
 */
package app.messaging;

public interface CountProvider {
    default int getCount() {
        return 0;
    }

    default String getLabelText() {
        return null;
    }

    default boolean isVisible() {
        return false;
    }
}

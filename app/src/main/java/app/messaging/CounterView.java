/*
 * A counter (a story's counters, an article's location): two counts, whether each is present, and
 * a label. Models read the same fields under either of two names (CounterLeaf getWidth,
 * getHeight, getLabel, ...; Location4 getLatitude, getLongitude, getCity, ...), so each hands on
 * to its pair.
 */
package app.messaging;

public interface CounterView {
    default int getWidth() {
        return getLatitude();
    }

    default int getLatitude() {
        return getWidth();
    }

    default int getHeight() {
        return getLongitude();
    }

    default int getLongitude() {
        return getHeight();
    }

    default boolean hasWidth() {
        return hasLatitude();
    }

    default boolean hasLatitude() {
        return hasWidth();
    }

    default boolean hasHeight() {
        return hasLongitude();
    }

    default boolean hasLongitude() {
        return hasHeight();
    }

    default String getLabel() {
        return getCity();
    }

    default String getCity() {
        return getLabel();
    }
}

/*
 * A node's description and its timestamp, with whether the timestamp is set. Views read the
 * description as getDescription or getCategory (the same field), so each name hands on to the
 * other.
 */
package app.messaging;

public interface MetaInterface {
    default String getDescription() {
        return getCategory();
    }

    default String getCategory() {
        return getDescription();
    }

    boolean hasTimestamp();

    long getTimestamp();
}

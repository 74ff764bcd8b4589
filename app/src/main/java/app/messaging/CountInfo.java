/*
 * A count field and whether it is set.
 */
package app.messaging;

public interface CountInfo {
    int getCount();

    boolean hasCount();
}

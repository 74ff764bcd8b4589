/*
 * Pairs a boolean flag query with an int count getter.
 */
package app.messaging;

public interface StateQuery24 {
    boolean checkEnabledFlag();

    int getCount();
}

/*
 * Accepts an Integer and a String together and returns nothing.
 */
package app.messaging;

public interface IdStringSink {
    void add(Integer delay, String title);
}

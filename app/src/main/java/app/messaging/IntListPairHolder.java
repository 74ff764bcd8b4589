/*
 * Holds two ints and two raw lists as public fields, with nothing linking them.
 */
package app.messaging;

import java.util.List;

public final class IntListPairHolder {
    public int first;
    public int second;
    public List firstItems;
    public List secondItems;
}

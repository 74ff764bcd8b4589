/*
 * Carries an int count, starting at zero, together with a raw List.
 */
package app.messaging;

import java.util.List;

public final class IntListHolderA {
    public int count;
    public List list;
}

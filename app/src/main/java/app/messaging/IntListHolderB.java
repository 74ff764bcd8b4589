/*
 * Stores an int count and an untyped List; neither is validated anywhere here.
 */
package app.messaging;

import java.util.List;

public final class IntListHolderB {
    public int count;
    public List list;
}

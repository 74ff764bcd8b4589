/*
 * Holds two raw lists in volatile fields, so reassigning either field is seen across threads,
 * though the lists themselves get no such guarantee.
 */
package app.messaging;

import java.util.List;

public final class VolatileListPair {
    public volatile List firstList;
    public volatile List secondList;
}

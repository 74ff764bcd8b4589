package app.messaging;

import java.util.List;

/**
 * Holds a first and a second raw list as plain public fields.
 */
public final class ListPairU {
    public List firstList;
    public List secondList;
}

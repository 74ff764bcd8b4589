package app.messaging;

import java.util.List;

/**
 * Two raw lists held as public fields with no behaviour.
 */
public final class ListPairT {
    public List firstList;
    public List secondList;
}

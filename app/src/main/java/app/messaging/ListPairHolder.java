package app.messaging;

import java.util.List;

/**
 * Holds a pair of lists.
 *
 * Fields:
 *   first: List
 *   second: List
 */
public final class ListPairHolder {
    /**
     * Raw List types with unchecked elements; both start null.
     */
    public List first;
    public List second;
}

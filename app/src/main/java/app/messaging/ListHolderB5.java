package app.messaging;

import java.util.List;

/**
 * Raw List, so element type is unchecked; list starts null.
 */
public final class ListHolderB5 {
    public List list;
}

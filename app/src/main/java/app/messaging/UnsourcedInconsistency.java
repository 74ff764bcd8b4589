package app.messaging;

import java.util.List;

/**
 * What ParseErrorInconsistency, ThreadListSizeInconsistency implement: describe, getExtras, getKey,
 * getRows.
 */
public interface UnsourcedInconsistency {
    String describe();

    List getExtras();

    String getKey();

    List getRows();
}

/*
 * A view that ParseErrorInconsistency, ThreadListSizeInconsistency implement. It holds only the
 * methods that the implementers mark @Override.
 */
package app.messaging;

import java.util.List;

public interface UnsourcedInconsistency {
    List getRows();

    String getKey();

    List getExtras();

    String describe();
}

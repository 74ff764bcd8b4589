/*
 * A view that MsysMissingThreadsInconsistency, MdCoreMissingThreadsInconsistency implement. It
 * holds only the methods that the implementers mark @Override.
 */
package app.messaging;

import java.util.List;

public interface Inconsistency {
    List getRows();

    String getKey();

    String getSourceName();

    ThreadKeyWrapper getSource();

    List getExtras();

    String describe();
}

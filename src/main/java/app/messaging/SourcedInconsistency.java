/*
 * A view that ThreadOrderInconsistency, RowTypeInconsistency, InconsistentFieldsInconsistency
 * implement. It holds only the methods that the implementers mark @Override.
 */
package app.messaging;

import java.util.List;

public interface SourcedInconsistency {
    List getRows();

    String getKey();

    ThreadKeyWrapper getSource();

    List getExtras();

    String describe();
}

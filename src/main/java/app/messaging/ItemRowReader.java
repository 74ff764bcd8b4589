/*
 * A view that ResultSetCursor implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import java.util.List;

public interface ItemRowReader {
    List getItems();

    int getCount();

    long getLongColumn1(int i);

    long getLongColumn2(int i);

    boolean getBooleanColumn3(int i);

    String getStringColumn5(int i);

    String getStringColumn6(int i);
}

package app.messaging;

import java.util.List;

/**
 * What ResultSetCursor implements: getBooleanColumn3, getCount, getItems, getLongColumn1,
 * getLongColumn2, getStringColumn5, getStringColumn6.
 */
public interface ItemRowReader {
    boolean getBooleanColumn3(int i);

    int getCount();

    List getItems();

    long getLongColumn1(int i);

    long getLongColumn2(int i);

    String getStringColumn5(int i);

    String getStringColumn6(int i);
}

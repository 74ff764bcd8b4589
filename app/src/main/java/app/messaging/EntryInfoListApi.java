/*
 * The interface that EntryInfoList implements under this name, with the methods it overrides.
 */
package app.messaging;

import java.util.List;

public interface EntryInfoListApi {
    Integer getCodeAt(int i);
    List getItems();
    Long getIdAt(int i);
    String getDescriptionAt(int i);
    String getKeyAt(int i);
    int getCount();
    int getCountAt(int i);
    long getTimestampAt(int i);
}

/*
 * The interface that FlagInfoList implements under this name, with the methods it overrides.
 */
package app.messaging;

import java.util.List;

public interface FlagListApi {
    List getItems();
    String getHintAt(int i);
    String getIconAt(int i);
    boolean isEnabled(int i);
    int getCount();
    long getEndTimeAt(int i);
    long getStartTimeAt(int i);
}

package app.messaging;

import java.util.List;

/**
 * What PageSizeInfoList gives (the interface its callers read it through).
 */
public interface PageSizeListApi {
    String getLabelAt(int i);
    String getDetailAt(int i);
    long getOffsetYAt(int i);
    List getItems();
    int getCount();
}

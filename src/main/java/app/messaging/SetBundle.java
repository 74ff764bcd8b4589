package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the list and set as given and builds derived, one toModel result per list element in list
 * order.
 */
public final class SetBundle {
    public final List derived;
    public final java.util.Set set;
    public final int size;

    public final List list;

    public SetBundle(List list, java.util.Set set) {
        this.list = list;
        this.set = set;
        ArrayList newArrayList = ListCopier2.newArrayList(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            newArrayList.add(ViewUtils2.nextSdpItem(it).toModel());
        }
        this.derived = newArrayList;
        // size is captured here and does not follow later changes to the list.
        this.size = list.size();
    }
}

/*
 * Models a member list: getMembers wraps each element of the primary tree list as an
 * ActiveNowWrapperModel, getStatusInfo wraps an optional child as MuteStatusModel, and getCount
 * reads a stored integer.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MemberListModel extends BaseModel2 implements DeviceKeysConnection {

    @Override
    public ImmutableList getMembers() {
        // The list comes from getPrimaryTreeList rather than a field id, and a fresh immutable
        // list is built on every call.
        AbstractCollection collection = getPrimaryTreeList(this);
        AbstractCollection copier = ListCopier2.newArrayList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copier.add(new ActiveNowWrapperModel(node));
        }
        return ImmutableList.copyOf(copier);
    }

    @Override
    public DeviceKeysPageInfo getStatusInfo() {
        ElementNode node = tree.getTreeField(883555422);
        DeviceKeysPageInfo result = null;
        if (node != null) {
            result = new MuteStatusModel(node);
        }
        return result;
    }

    @Override
    public int getCount() {
        // Nothing here keeps this count equal to the size of getMembers.
        return tree.getIntField(94851343);
    }

    public MemberListModel(ElementNode node) {
        super(node);
    }
}

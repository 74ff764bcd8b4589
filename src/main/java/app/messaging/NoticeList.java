/*
 * EdgeHolder view over a list of ProfileList3 entries, an optional NoticeHolder and a count. Each
 * of the three is read through a different helper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NoticeList extends BaseModel implements EdgeHolder {
    @Override
    public ImmutableList getList4() {
        // The collection is iterated without a null check. Each element is wrapped and copied into
        // a new ImmutableList on every call.
        AbstractCollection list = BaseModel.readCollection(this);
        AbstractCollection copyList = CollectionFactory.newSized(list);
        Iterator iterator = list.iterator();
        // Wrap every child node in its typed model
        while (iterator.hasNext()) {
            ElementNode node = IteratorUtil.nextTree(iterator);
            copyList.add(new ProfileList3(node));
        }
        return ImmutableList.copyOf(copyList);
    }

    @Override
    public ReinterpretHolder getInfo4() {
        // Found through ElementNode.readChildNode; a null result means there is no info holder.
        ElementNode actualNode = ElementNode.readChildNode(this);
        if (actualNode != null) {
            return new NoticeHolder(actualNode);
        }
        return null;
    }

    @Override
    public int getCount() {
        return MessengerUtils.readIntSettingB(this);
    }

    public NoticeList(ElementNode node) {
        super(node);
    }
}

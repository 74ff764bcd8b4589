/*
 * View over a group of names: a display name string and a required list of NameInfo children.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NameGroup extends BaseModel2 implements putZeroAndCommit {
    @Override
    public String getDisplayName() {
        return node.getStringField(1912933712);
    }

    @Override
    public ImmutableList getNames() {
        // Builds a new immutable list on every call, with one NameInfo per stored child, in the
        // same order.
        AbstractCollection collection = node.getRequiredTreeListField(1007941574);
        AbstractCollection list = ListCopier2.newSizedList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            NameInfo2 nameInfo = new NameInfo2(MessagingHelpers2.nextElement(it));
            list.add(nameInfo);
        }
        return ImmutableList.copyOf(list);
    }

    public NameGroup(ElementNode element) {
        super(element);
    }
}

/*
 * Combines an immutable list of GalleryEntry wrappers from the child collection, an optional
 * TextNodeC page-info child and a count.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CountedListNode extends BaseModel2 implements CountedListProvider {

    @Override
    public ImmutableList getItems() {
        AbstractCollection c = BaseModel2.getChildCollection(this);
        AbstractCollection listCopier = ListCopier2.newMutableList(c);
        Iterator it = c.iterator();
        while (it.hasNext()) {
            listCopier.add(new GalleryEntry(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(listCopier);
    }

    @Override
    public GridPageInfoProvider getFirst() {
        ElementNode e = node.getChildNode(883555422);
        return e == null ? null : new TextNodeC(e);
    }

    @Override
    public int getCount() {
        // The count comes from MessengerUtils.readIntSettingB; nothing here ties it to the size of
        // the list getItems builds.
        return MessengerUtils.readIntSettingB(this);
    }

    public CountedListNode(ElementNode node) {
        super(node);
    }
}

/*
 * Presents this node's children as notifications, each wrapped in a MetaDetailHolder; nothing is
 * cached, so every call walks the children again.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TagListA extends BaseModel2 implements NotificationListProvider {

    @Override
    public ImmutableList getNotifications() {
        AbstractCollection c = BaseModel2.getChildCollection(this);
        AbstractCollection listCopier = ListCopier2.newMutableList(c);
        Iterator it = c.iterator();
        while (it.hasNext()) {
            listCopier.add(new MetaDetailHolder(MessagingHelpers2.nextElement(it)));
        }
        // Guava's copyOf freezes the gathered wrappers, so callers cannot add to or remove from
        // the returned list.
        return ImmutableList.copyOf(listCopier);
    }

    public TagListA(ElementNode node) {
        super(node);
    }
}

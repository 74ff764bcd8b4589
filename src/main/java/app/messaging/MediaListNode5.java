/*
 * Media list that wraps every node from getNodeCollection as a MediaWrapper7, in iteration order,
 * and freezes them in an ImmutableList. It also offers an optional SizeNode5 located by
 * ElementNode.findNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaListNode5 extends BaseModel2 implements ActionCollectionBase {
    @Override // app.messaging.ActionCollectionBase
    public ImmutableList getMediaItems() {
        AbstractCollection nodeCollection = getNodeCollection(this);
        AbstractCollection copyOf = ListCopier2.createList(nodeCollection);
        Iterator it = nodeCollection.iterator();
        while (it.hasNext()) {
            copyOf.add(new MediaWrapper7(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(copyOf);
    }

    @Override // app.messaging.ActionCollectionBase
    public ActionBase22 getCountNode() {
        ElementNode findNode = ElementNode.findNode(this);
        if (findNode != null) {
            return new SizeNode5(findNode);
        }
        return null;
    }

    /**
     * The count comes from MessengerUtils.readIntSettingB, not from the size of getMediaItems, so
     * nothing here forces the two to match.
     */
    @Override // app.messaging.ActionCollectionBase
    public int getCount() {
        return MessengerUtils.readIntSettingB(this);
    }

    public MediaListNode5(ElementNode backingRecord) {
        super(backingRecord);
    }
}

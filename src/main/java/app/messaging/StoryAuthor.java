/*
 * View over a node with an optional profile wrapped as StoryBadge, a handle string, and a required
 * list of TrackingInfo children.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StoryAuthor extends BaseModel2 implements notSameReference {
    @Override
    public compareAndSetTrue getProfile() {
        ElementNode element = node.getTreeField(3387378);
        if (element != null) {
            return new StoryBadge(element);
        }
        return null;
    }

    @Override
    public String getHandle() {
        return node.getStringField(2129224840);
    }

    @Override
    public ImmutableList getTrackingList() {
        // This is a required tree list, so there is no null branch. Each element is wrapped in
        // order and then copied into an ImmutableList that callers cannot change.
        AbstractCollection collection = node.getRequiredTreeListField(444092406);
        AbstractCollection list = ListCopier2.newSizedList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            TrackingInfo trackingInfo = new TrackingInfo(MessagingHelpers2.nextElement(it));
            list.add(trackingInfo);
        }
        return ImmutableList.copyOf(list);
    }

    public StoryAuthor(ElementNode element) {
        super(element);
    }
}

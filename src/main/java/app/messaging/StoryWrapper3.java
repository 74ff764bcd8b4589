/*
 * Exposes a story node as two lists of wrapped children and one optional child. Both list getters
 * follow the same steps: they read the raw child list by key, presize a new list from it, wrap
 * each node in iteration order and return an immutable copy. Because nothing is cached, every call
 * builds fresh wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StoryWrapper3 extends BaseModel2 implements StoryModel {
    @Override
    public ImmutableList getStoryList() {
        AbstractCollection raw = ModelRuntime.getChildList(-1422944994);
        AbstractCollection list = ListCopier2.newSizedList(raw);
        Iterator iter = raw.iterator();
        while (iter.hasNext()) {
            ElementNode elem = MessagingHelpers2.nextNode(iter);
            list.add(new MediaIdWrapper(elem));
        }
        // ImmutableList.copyOf keeps the insertion order, and an empty raw list yields an empty
        // result.
        return ImmutableList.copyOf(list);
    }

    @Override
    public ImmutableList getImageItems() {
        AbstractCollection raw = ModelRuntime.getChildList(-738997328);
        AbstractCollection list = ListCopier2.newSizedList(raw);
        Iterator iter = raw.iterator();
        while (iter.hasNext()) {
            ElementNode elem = MessagingHelpers2.nextNode(iter);
            list.add(new ImageListItem(elem));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public ImageListModel4 getImageListHolder() {
        ElementNode ref = ModelRuntime.getChild(-2034953805);
        if (ref != null) {
            return new ImageListHolder6(ref);
        }
        return null;
    }

    public StoryWrapper3(ElementNode model) {
        super(model);
    }
}

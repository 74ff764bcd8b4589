/*
 * Turns the tree list stored at one key into an immutable list of ScoreEntry wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ScoreList extends BaseModel2 implements FeedItemList {
    @Override
    public ImmutableList getFeedItems() {
        // Each source node is wrapped in iteration order, and the result is copied with
        // ImmutableList.copyOf. Two nodes give a two-entry list, and no nodes give an empty list.
        AbstractCollection collection = ModelRuntime.getTreeList(548784569);
        AbstractCollection collection1 = ListCopier2.createSizedList(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode h = MessagingHelpers2.nextElement(iterator);
            collection1.add(new ScoreEntry(h));
        }
        return ImmutableList.copyOf(collection1);
    }

    public ScoreList(ElementNode h) {
        super(h);
    }
}

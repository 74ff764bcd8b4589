/*
 * Builds an immutable list of RankWrapper objects from BaseModel2.getDefaultTreeList, with one
 * wrapper per source node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class RankList extends BaseModel2 implements CommentList {
    @Override
    public ImmutableList getComments() {
        // Nodes are wrapped in iteration order and copied with ImmutableList.copyOf. A list of
        // four nodes yields four wrappers, and an empty list yields an empty result.
        AbstractCollection collection = BaseModel2.getDefaultTreeList(this);
        AbstractCollection collection1 = ListCopier2.createSizedList(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode h = MessagingHelpers2.nextElement(iterator);
            collection1.add(new RankWrapper(h));
        }
        return ImmutableList.copyOf(collection1);
    }

    public RankList(ElementNode h) {
        super(h);
    }
}

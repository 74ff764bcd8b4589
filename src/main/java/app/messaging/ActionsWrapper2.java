/*
 * Builds a fresh immutable list of CommentContainer wrappers, one for each node that
 * BaseModel2.getItemNodes returns for this wrapper, in iteration order. An empty node collection
 * yields an empty list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ActionsWrapper2 extends BaseModel2 implements ActionsModel2 {
    @Override
    public ImmutableList getActionList() {
        AbstractCollection raw = BaseModel2.getItemNodes(this);
        AbstractCollection list = ListCopier2.newSizedList(raw);
        Iterator iter = raw.iterator();
        while (iter.hasNext()) {
            ElementNode elem = MessagingHelpers2.nextNode(iter);
            list.add(new CommentContainer(elem));
        }
        return ImmutableList.copyOf(list);
    }

    public ActionsWrapper2(ElementNode model) {
        super(model);
    }
}

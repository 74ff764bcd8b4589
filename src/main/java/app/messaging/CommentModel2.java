/*
 * View of one comment: its text read from the runtime, its id computed by
 * ContinuationHelper.getIdValue, and its flags wrapped as FlagModel5.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CommentModel2 extends BaseModel2 implements CommentHolder2 {
    @Override
    public final String getCommentText() {
        return modelRuntime.getString(-1840838931);
    }

    @Override
    public final ImmutableList<FlagHolder5> getFlags() {
        AbstractCollection nodeList = modelRuntime.getNodeList(-135475059);
        // Rebuilt on every call in iteration order, so an empty node list gives an empty
        // ImmutableList and each FlagModel5 is a new object.
        AbstractCollection items = ListCopier2.newList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            items.add(new FlagModel5(node));
        }
        return ImmutableList.copyOf(items);
    }

    @Override
    public final String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    public CommentModel2(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}

/*
 * Tag list: getTags wraps each node from MessagingUiHelpers.getNodeListB as a ProfileNode10, in
 * iteration order. getTagNode wraps the node from ElementNode.findNode as TagNode9, or returns
 * null.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TagListNode4 extends BaseModel2 implements TagListBase {
    @Override // app.messaging.TagListBase
    public ImmutableList getTags() {
        // Each call yields new wrappers in an ImmutableList, so callers cannot add or remove tags
        // through it.
        AbstractCollection nodeListB = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection copyOf = ListCopier2.createList(nodeListB);
        Iterator it = nodeListB.iterator();
        while (it.hasNext()) {
            copyOf.add(new ProfileNode10(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(copyOf);
    }

    @Override // app.messaging.TagListBase
    public TagBase getTagNode() {
        ElementNode findNode = ElementNode.findNode(this);
        if (findNode != null) {
            return new TagNode9(findNode);
        }
        return null;
    }

    public TagListNode4(ElementNode backingRecord) {
        super(backingRecord);
    }
}

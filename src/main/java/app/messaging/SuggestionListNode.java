/*
 * Wraps every node of one list field as a SuggestionHolderNode and returns an immutable list in
 * source order. The wrappers are rebuilt on each call, and an empty field gives an empty list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SuggestionListNode extends BaseModel2 implements SuggestionListType {
    public SuggestionListNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public ImmutableList getSuggestions() {
        AbstractCollection nodeListField = modelRuntime.getNodeListField(2065584108);
        AbstractCollection models = ListCopier2.createList(nodeListField);
        Iterator it = nodeListField.iterator();
        while (it.hasNext()) {
            models.add(new SuggestionHolderNode(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(models);
    }
}

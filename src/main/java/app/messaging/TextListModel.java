/*
 * List of rich texts in which getTexts takes its nodes from MessagingUiHelpers.getNodeListB, as
 * EdgeListModel2 does. It wraps each node as a TextModel3 in order and returns a new immutable
 * list per call, and an empty node list gives an empty result.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TextListModel extends BaseModel2 implements ListHolderP {

    public TextListModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public ImmutableList getTexts() {
        AbstractCollection nodeList = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection list = ListCopier2.createMutableList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            list.add(new TextModel3(node));
        }
        return ImmutableList.copyOf(list);
    }

}

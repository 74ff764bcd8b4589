/*
 * Turns the entity node list into TextEntityModel wrappers, keeping source order and returning a
 * new immutable list on each call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TextEntityListModel extends BaseModel2 implements ListHolderO {

    public TextEntityListModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public ImmutableList getEntities() {
        AbstractCollection nodeList = ModelRuntime.getNodeList(411463636);
        AbstractCollection list = ListCopier2.createMutableList(nodeList);
        Iterator iterator = nodeList.iterator();
        // Each node is wrapped before insertion, because ImmutableList.copyOf would throw
        // NullPointerException on a null element.
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            list.add(new TextEntityModel(node));
        }
        return ImmutableList.copyOf(list);
    }

}

/*
 * Offers two views of the wrapped node: a list of EdgeWrapper items from
 * BaseModel2.getElementList, and an optional TextNode30 from ElementNode.getElement. TextList4
 * follows the same shape with other wrapper types.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TextListNode5 extends BaseModel2 implements TextListNode5Api {
    @Override
    public ImmutableList getTextItems() {
        AbstractCollection elementList = BaseModel2.getElementList(this);
        // Each element is wrapped and collected, then the collection is frozen with
        // ImmutableList.copyOf.
        AbstractCollection createCopyTarget = ListCopier2.createCopyTarget(elementList);
        Iterator it = elementList.iterator();
        while (it.hasNext()) {
            createCopyTarget.add(new EdgeWrapper(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(createCopyTarget);
    }

    @Override
    public TextNode30Api getTextHolder() {
        ElementNode child = ElementNode.getElement(this);
        if (child != null) {
            return new TextNode30(child);
        }
        return null;
    }

    public TextListNode5(ElementNode elementNode) {
        super(elementNode);
    }
}

/*
 * Mirrors TextListNode5: it builds an immutable list of SectionItem2 wrappers from
 * BaseModel2.getElementList and offers an optional TextRef5 from ElementNode.getElement.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TextList4 extends BaseModel2 implements TextList4Api {
    @Override
    public ImmutableList getTexts() {
        AbstractCollection elementList = BaseModel2.getElementList(this);
        // Collected first, then copied with ImmutableList.copyOf, so the returned list cannot be
        // changed by callers.
        AbstractCollection createCopyTarget = ListCopier2.createCopyTarget(elementList);
        Iterator it = elementList.iterator();
        while (it.hasNext()) {
            createCopyTarget.add(new SectionItem2(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(createCopyTarget);
    }

    @Override
    public TextRef5Api getTextRef() {
        ElementNode child = ElementNode.getElement(this);
        // A null from ElementNode.getElement gives null, not an empty wrapper.
        if (child != null) {
            return new TextRef5(child);
        }
        return null;
    }

    public TextList4(ElementNode elementNode) {
        super(elementNode);
    }
}

/*
 * getLabels wraps every node from BaseModel2.getNodeCollection in an AccountDetailsHolder and
 * freezes the result into an ImmutableList. getFirstLabel wraps an optional single child as a
 * Label4.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LabelList extends BaseModel2 implements LabelListModel3 {

    @Override
    public final ImmutableList getLabels() {
        AbstractCollection source = BaseModel2.getNodeCollection(this);

        // Wrappers are appended in the source iterator's order, so the returned list keeps the
        // node order.
        AbstractCollection arrayList = ListCopier2.createCopy(source);
        Iterator it = source.iterator();

        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            arrayList.add(new AccountDetailsHolder(node));
        }

        ImmutableList objects = ImmutableList.copyOf(arrayList);

        return objects;
    }

    @Override
    public final LabelModel getFirstLabel() {
        ElementNode node = modelRuntime.getNodeField(883555422);

        if (node != null) {
            return new Label4(node);
        }
        return null;
    }

    public LabelList(ElementNode element) {
        super(element);
    }
}

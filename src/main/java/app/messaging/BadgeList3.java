/*
 * getBadges wraps every node of BaseModel2.getNodeCollection as a TargetLinkHolder2 inside an
 * ImmutableList, and getBadge wraps an optional single child as a Badge3.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class BadgeList3 extends BaseModel2 implements BadgeListModel3 {

    @Override
    public final ImmutableList getBadges() {
        AbstractCollection abstractCollection = BaseModel2.getNodeCollection(this);

        AbstractCollection copy = ListCopier2.createCopy(abstractCollection);
        Iterator it = abstractCollection.iterator();

        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copy.add(new TargetLinkHolder2(node));
        }
        ImmutableList<TargetLinkHolder2> objects = ImmutableList.copyOf(copy);

        return objects;
    }

    @Override
    public final BadgeModel4 getBadge() {
        // Reads the same key as LabelList.getFirstLabel but wraps the node as a Badge3 instead of
        // a Label4, so the wrapper type depends on the enclosing model.
        ElementNode node = modelRuntime.getNodeField(883555422);

        if (node != null) {
            return new Badge3(node);
        }
        return null;
    }

    public BadgeList3(ElementNode element) {
        super(element);
    }
}

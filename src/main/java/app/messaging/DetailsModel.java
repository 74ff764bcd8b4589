/*
 * Holds a titled block of items, reading position, subtitle, count and URI from the tree or
 * ContinuationHelper. Its items come from one tree list, and each element is wrapped as a
 * NodeModel.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Details with title, status, and list of child nodes.
 * Part of {@link SummaryModel} details.
 */
public final class DetailsModel extends BaseModel2 implements Details {

    @Override
    public String getTitle() {
        return AppHelpers.getWrappedString(this);
    }

    @Override
    public GraphQlEnum getStatus() {
        return AppHelpers.getWrappedEnum(this);
    }

    @Override
    public ImmutableList getItems() {
        // Every call wraps each element anew and freezes the result with ImmutableList.copyOf, so
        // separate calls return distinct NodeModel instances.
        AbstractCollection collection = tree.getTreeList(-2095121329);
        AbstractCollection copier = ListCopier2.newArrayList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copier.add(new NodeModel(node));
        }
        return ImmutableList.copyOf(copier);
    }

    @Override
    public int getPosition() {
        return tree.getIntField(1681295657);
    }

    @Override
    public String getSubtitle() {
        return tree.getStringField(1152095023);
    }

    /**
     * The count is a separate stored integer; nothing here keeps it equal to the size of getItems.
     */
    @Override
    public int getCount() {
        return tree.getIntField(789880110);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.getUriValue(this);
    }

    public DetailsModel(ElementNode node) {
        super(node);
    }
}

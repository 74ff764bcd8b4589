/*
 * Archive-side counterpart of ArticleNode using the same child, label, details, time and id keys,
 * but its children become AudioContainer wrappers and its details a ProfileNodeB; it has no
 * thumbnail.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class DetailNodeB extends BaseModel2 implements ArchiveNode {

    @Override
    public ImmutableList getChildren() {
        // When the node has no such children the result is an empty immutable list, provided
        // getChildNodes returns a non-null collection.
        AbstractCollection c = node.getChildNodes(-738997328);
        AbstractCollection listCopier = ListCopier2.newMutableList(c);
        Iterator it = c.iterator();
        while (it.hasNext()) {
            listCopier.add(new AudioContainer(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(listCopier);
    }

    @Override
    public String getLabel() {
        return node.getStringField(1210412029);
    }

    @Override
    public ProfileNodeProvider getDetails() {
        ElementNode e = node.getChildNode(1862304409);
        return e == null ? null : new ProfileNodeB(e);
    }

    @Override
    public long getCreationTime() {
        return node.getLongField(1932333101);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public DetailNodeB(ElementNode node) {
        super(node);
    }
}

/*
 * Describes an action list made of a list of LinkInfoHolder items, a long time value, a label
 * string and an optional UriNameNode text holder.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ActionList4 extends BaseModel2 implements ListHolder72 {
    @Override
    public ImmutableList getItems5() {
        // Wraps each list child in a LinkInfoHolder in iteration order and freezes the result with
        // ImmutableList.copyOf. Each LinkInfoHolder resolves its LinkInfo6 child only when asked,
        // through getNonNullChild.
        AbstractCollection collection = this.node.getList(1583793193);
        AbstractCollection items = ListCopier2.createList(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode child = MessagingHelpers2.nextNode(iterator);
            items.add(new LinkInfoHolder(child));
        }
        return ImmutableList.copyOf(items);
    }

    @Override
    public long getTime2() {
        // Reads the value as a 64-bit long, so it is not narrowed to an int here.
        return this.node.getLong(1086564673);
    }

    @Override
    public String getLabel5() {
        return this.node.getString(-1359893700);
    }

    @Override
    public NamedHolder4 getTextHolder() {
        // Optional text holder: a missing child yields null rather than an empty UriNameNode.
        ElementNode node = this.node.getNode(3433103);
        if (node != null) {
            return new UriNameNode(node);
        }
        return null;
    }

    public ActionList4(ElementNode elementNode) {
        super(elementNode);
    }
}

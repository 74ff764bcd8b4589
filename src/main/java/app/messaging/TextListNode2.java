/*
 * Exposes a keyed node list of its element as TextRef4 wrappers in an immutable list, plus a type
 * name read from a separate string field.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TextListNode2 extends BaseModel2
    implements TextListHolder {

    @Override
    public ImmutableList getItems() {
        // Each call reads the list again and builds new wrappers, so nothing is cached between
        // calls. Every wrapper is non-null, as ImmutableList.copyOf requires.
        AbstractCollection holder = tree.getNodeList(995587628);

        AbstractCollection localList = ListCopier2.newListFrom(holder);

        Iterator it = holder.iterator();

        while (it.hasNext()) {
            ElementNode local = MessagingHelpers2.nextElement(it);
            localList.add(new TextRef4(local));
        }

        return ImmutableList.copyOf(localList);
    }

    @Override
    public String getText() {
        return tree.getString(165887887);
    }

    public TextListNode2(ElementNode element) {
        super(element);
    }
}

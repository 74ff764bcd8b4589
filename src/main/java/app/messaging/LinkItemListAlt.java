/*
 * Pairs an immutable list of LinkItemNodeAlt wrappers, built from MessagingUiHelpers.getNodeListB,
 * with the first child wrapped as TitleNode14.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LinkItemListAlt
extends BaseModel2
implements LinkItemListAltInterface {
    @Override
    public ImmutableList toLinkItemListAlt() {
        AbstractCollection source = MessagingUiHelpers.getNodeListB(this);
        // Elements are wrapped in iteration order into the collection from ListCopier2.createCopy
        // and then frozen; an empty source gives an empty list.
        AbstractCollection result = ListCopier2.createCopy(source);
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            ElementNode child = MessagingHelpers2.nextElement(iterator);
            result.add(new LinkItemNodeAlt(child));
        }
        return ImmutableList.copyOf(result);
    }

    @Override
    public TitleNodeInterface getLinkContainerRoot() {
        ElementNode child = ElementNode.getFirstChild(this);
        if (child == null) {
            return null;
        }
        return new TitleNode14(child);
    }

    public LinkItemListAlt(ElementNode tree) {
        super(tree);
    }
}

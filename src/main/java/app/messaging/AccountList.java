/*
 * Builds an immutable list of AccountItem wrappers from the tree list stored under one key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class AccountList extends BaseModel2 implements AttachmentList5 {
    @Override
    public ImmutableList getAttachments() {
        // Nodes are wrapped in iteration order and copied with ImmutableList.copyOf. Five nodes
        // give five AccountItems, and an empty source gives an empty list.
        AbstractCollection collection = ModelRuntime.getTreeList(-1123976203);
        AbstractCollection collection1 = ListCopier2.createSizedList(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode h = MessagingHelpers2.nextElement(iterator);
            collection1.add(new AccountItem(h));
        }
        return ImmutableList.copyOf(collection1);
    }

    public AccountList(ElementNode h) {
        super(h);
    }
}

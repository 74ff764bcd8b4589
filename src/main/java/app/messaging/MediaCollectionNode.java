/*
 * Builds two immutable lists from collection fields of the wrapped tree, photos as MediaNodeItem
 * and videos as MediaFieldsHolder, and also exposes a flag child and an id. Both list builders
 * take the same steps: get the source collection, let ListCopier2 create the target, wrap each
 * element in order, and freeze the result with ImmutableList.copyOf. An empty source gives an
 * empty list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaCollectionNode
extends BaseModel2
implements containsCheck {
    @Override
    public ImmutableList getPhotoList() {
        AbstractCollection source = this.peer.getCollectionField(-1422944994);
        AbstractCollection result = ListCopier2.createCopy(source);
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            ElementNode child = MessagingHelpers2.nextElement(iterator);
            result.add(new MediaNodeItem(child));
        }
        return ImmutableList.copyOf(result);
    }

    @Override
    public ImmutableList getVideoList() {
        AbstractCollection source = this.peer.getCollectionField(-738997328);
        AbstractCollection result = ListCopier2.createCopy(source);
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            ElementNode child = MessagingHelpers2.nextElement(iterator);
            result.add(new MediaFieldsHolder(child));
        }
        return ImmutableList.copyOf(result);
    }

    @Override
    public FlagInterface getFlag() {
        // Reads the same field key as IdNode18's child, but wraps the tree as FlagNode26 here.
        ElementNode child = this.peer.getTreeField(1862304409);
        if (child == null) {
            return null;
        }
        return new FlagNode26(child);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public MediaCollectionNode(ElementNode tree) {
        super(tree);
    }
}

/*
 * Builds a fresh immutable list of Image4 views, one per node from
 * MessagingUiHelpers.getNodeListB, in iteration order. PageWrapper2.getMedia creates this wrapper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ImageListWrapper extends BaseModel2 implements ImageListProvider2 {
    @Override
    public final ImmutableList getImages() {
        AbstractCollection nodeListB = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection createCopy = ListCopier2.createCopy(nodeListB);
        Iterator it = nodeListB.iterator();
        while (it.hasNext()) {
            // No element is skipped, filtered or deduplicated here.
            createCopy.add(new Image4(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(createCopy);
    }

    public ImageListWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}

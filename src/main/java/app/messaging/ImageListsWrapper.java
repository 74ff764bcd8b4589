/*
 * Follows the same list-building steps as ImageListWrapper over the same helper node list, but
 * each element becomes an ImageWrapper4. PageWrapper2.getImageBlock is its source.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ImageListsWrapper extends BaseModel2 implements ImageListsProvider {
    @Override
    public final ImmutableList getImageList() {
        AbstractCollection nodeListB = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection createCopy = ListCopier2.createCopy(nodeListB);
        Iterator it = nodeListB.iterator();
        while (it.hasNext()) {
            createCopy.add(new ImageWrapper4(MessagingHelpers2.nextElement(it)));
        }
        // Wrappers are new objects on each call, so two calls return lists of distinct wrapper
        // instances over the same nodes.
        return ImmutableList.copyOf(createCopy);
    }

    public ImageListsWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}

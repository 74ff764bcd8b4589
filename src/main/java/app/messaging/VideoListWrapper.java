/*
 * Builds a fresh immutable list of LinkedItem views from MessagingUiHelpers.getNodeListB, one per
 * node in iteration order. PageWrapper2.getVideoBlock creates this wrapper when its child exists.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class VideoListWrapper extends BaseModel2 implements VideoListProvider {
    @Override
    public final ImmutableList getVideos() {
        AbstractCollection nodeListB = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection createCopy = ListCopier2.createCopy(nodeListB);
        Iterator it = nodeListB.iterator();
        while (it.hasNext()) {
            createCopy.add(new LinkedItem(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(createCopy);
    }

    public VideoListWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}

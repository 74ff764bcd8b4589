/*
 * Exposes a banner: an immutable list of SourceOwner views built from a keyed node list, an
 * optional Label3 image, a title from MessengerUtils and a creation time.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class Banner extends BaseModel2 implements BannerContentHolder {

    @Override
    public ImmutableList getBanners() {
        AbstractCollection nodeList = ModelRuntime.getNodeList(-1422944994);
        AbstractCollection createCopy = ListCopier2.createCopy(nodeList);
        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
            ElementNode elementNode = MessagingHelpers2.nextElement(it);
            // One new SourceOwner is made per node on each call, and the list is then frozen with
            // ImmutableList.copyOf.
            createCopy.add(new SourceOwner(elementNode));
        }
        return ImmutableList.copyOf(createCopy);
    }

    @Override
    public LabelSource4 getBannerImage() {
        ElementNode elementNode = ModelRuntime.getNode(954925063);
        if (elementNode != null) {
            return new Label3(elementNode);
        }
        return null;
    }

    @Override
    public String getBannerTitle() {
        return MessengerUtils.getTitle(this);
    }

    @Override
    public long getCreationTime() {
        // This is the same key Record.getCreationTime reads, also read as a long.
        return ModelRuntime.getLong(1932333101);
    }

    public Banner(ElementNode elementNode) {
        super(elementNode);
    }
}

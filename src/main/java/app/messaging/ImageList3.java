/*
 * Lists QuickReplyMedia views over the collection MessagingUiHelpers.getItemCollection returns;
 * ImageHolder8.getImageList hands out this list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ImageList3 extends BaseModel2 implements ImageSource {
    @Override
    public ImmutableList getImages() {
        AbstractCollection nodes = MessagingUiHelpers.getItemCollection(this);
        AbstractCollection copy = ListCopier2.newMutableList(nodes);
        // One new QuickReplyMedia per element in iteration order on every call, then copied into
        // an ImmutableList.
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            copy.add(new QuickReplyMedia(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(copy);
    }

    public ImageList3(ElementNode treeReader) {
        super(treeReader);
    }
}

/*
 * Builds an immutable list of MediaNode27 models from the nodes that
 * MessagingUiHelpers.getNodeListB returns. It also exposes an optional summary: the node from
 * ElementNode.getNodeOf, wrapped as CaptionLeaf.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CaptionList2 extends BaseModel2 implements CaptionListView {

     @Override
     public ImmutableList getCaptions() {
         AbstractCollection captionNodes = MessagingUiHelpers.getNodeListB(this);
         AbstractCollection captions = CollectionHelpers.newList(captionNodes);
         Iterator iterator = captionNodes.iterator();

        // Each node is wrapped anew on every call; copyOf throws on a null element.
        while (iterator.hasNext()) {
            captions.add(new MediaNode27(NodeUtils.nextNode(iterator)));
        }

        return ImmutableList.copyOf(captions);
    }

     @Override
     public CaptionView getSummary() {
         ElementNode captionNode = ElementNode.getNodeOf(this);

        return captionNode !=null? new CaptionLeaf(captionNode):null;
    }


    public CaptionList2(ElementNode node) {
        super(node);
    }
}

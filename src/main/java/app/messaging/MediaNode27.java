/*
 * Models one media item. It holds a keyed tree list of SlotHolder models, optional primary
 * (TargetHolder3), thumbnail (ChildList5) and flags (FlagsLeaf) children, a long creation time
 * with its presence check, and an id from BooleanStringHelper. CaptionList2 builds lists of these.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaNode27 extends BaseModel2 implements MediaView {

     @Override
     public ImmutableList getMedia() {
         AbstractCollection media = reader.getTreeList(-738997328);
         AbstractCollection holders = CollectionHelpers.newList(media);
         Iterator iterator = media.iterator();

        // A fresh SlotHolder wraps each node on every call; ImmutableList.copyOf freezes the
        // result and throws if any element is null.
        while (iterator.hasNext()) {
            holders.add(new SlotHolder(NodeUtils.nextNode(iterator)));
        }

        return ImmutableList.copyOf(holders);
    }

     @Override
     public TargetView getPrimary() {
         ElementNode imageNode = reader.getTreeField(-1406328437);

        return imageNode !=null? new TargetHolder3(imageNode):null;
    }

     @Override
     public ThumbnailView getThumbnail() {
         ElementNode thumbnail = reader.getTreeField(3029410);

        return thumbnail !=null? new ChildList5(thumbnail):null;
    }

     /**
      * Returns a primitive long, so pair it with hasCreationTime, which checks the same key.
      */
     @Override
     public long getCreationTime() {
        return reader.getLongField(2003148228);
    }

     @Override
     public FlagsView getFlags() {
         ElementNode flagsNode = reader.getTreeField(-191501435);

        return flagsNode !=null? new FlagsLeaf(flagsNode):null;
    }

     @Override
     public boolean hasCreationTime() {
        return reader.hasFieldValue(2003148228);
    }

     @Override
     public String getId() {
        return BooleanStringHelper.getIdString(this);
    }


    public MediaNode27(ElementNode node) {
        super(node);
    }
}

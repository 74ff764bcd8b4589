/*
 * Pairs an optional main image with a list. getImage wraps its child in ImageModel3 or returns
 * null, and getImages wraps each element of a node list in NamedModel2.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ImageListModel2 extends BaseModel2 implements ImageListProvider {
    @Override
    final public ImageFields4 getImage ( ) {
        ElementNode rope = (ElementNode) TreeReader.getChildNode(1985941072);
        return (ElementNode) rope != null?(new ImageModel3((ElementNode) rope) ) :null;
    }

    @Override
    final public ImmutableList getImages ( ) {
        AbstractCollection ropesR = TreeReader.getNodeList(-1850360687);
        AbstractCollection ropes = ListCopier2.copyOf(ropesR);
        Iterator iterator = ropesR.iterator();
        while (iterator.hasNext()) {
            ElementNode rope = MessagingHelpers2.nextElement(iterator);
            // List elements become NamedModel2, not ImageModel3, so they expose name fields rather
            // than image fields.
            ropes.add((new NamedModel2((ElementNode) rope)));
        }
        return ImmutableList.copyOf(ropes);
    }

    public ImageListModel2(ElementNode node ) {
        super(node);
    }

}

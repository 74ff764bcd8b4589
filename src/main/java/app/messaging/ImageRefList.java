/*
 * Turns the child collection of the wrapped tree into an immutable list of ImageRef7 wrappers, one
 * per element, in the collection's iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ImageRefList
extends BaseModel2
implements ImageRefListInterface {
    @Override
    public ImmutableList toImageRefList() {
        AbstractCollection source = BaseModel2.getChildCollection(this);
        AbstractCollection result = ListCopier2.createCopy(source);
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            ElementNode child = MessagingHelpers2.nextElement(iterator);
            result.add(new ImageRef7(child));
        }
        // ImmutableList.copyOf rejects null elements, but every element added above is a newly
        // constructed wrapper, so none is null.
        return ImmutableList.copyOf(result);
    }

    public ImageRefList(ElementNode tree) {
        super(tree);
    }
}

/*
 * Describes one image set: three string fields, a keyed list mapped to ImageNode7 wrappers, and an
 * optional ImageInfo2 child. ImageSetList holds entries of this class.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ImageSet extends BaseModel2
    implements ImageEntry2 {

    @Override
    public String getText24() {
        return tree.getString(1167410741);
    }

    @Override
    public ImmutableList getItems13() {
        // getItems13 rebuilds the list on every call and wraps each element in a new ImageNode7,
        // so ImmutableList.copyOf never meets a null.
        AbstractCollection holder = tree.getNodeList(103772132);

        AbstractCollection localList = ListCopier2.newListFrom(holder);

        Iterator it = holder.iterator();

        while (it.hasNext()) {
            ElementNode local = MessagingHelpers2.nextElement(it);
            localList.add(new ImageNode7(local));
        }

        return ImmutableList.copyOf(localList);
    }

    @Override
    public String getText25() {
        return tree.getString(-1819551619);
    }

    @Override
    public String getText26() {
        // Reads getText26 as a string enum, using the GraphQLStringDefUtil.A00() table and a name
        // looked up in StringTable12.
        return tree.getStringEnum(GraphQLStringDefUtil.A00(), StringTable12.lookupString(49), -537064932);
    }

    @Override
    public ImageVariant2 getSourceAE() {
        // Returns null when this child is absent.
        ElementNode element = tree.getChildNode(-896505829);
        return element != null ? new ImageInfo2(element) : null;
    }

    public ImageSet(ElementNode element) {
        super(element);
    }
}

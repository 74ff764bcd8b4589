/*
 * Adapts a node to ItemLayout, reading scalar strings from ModelRuntime or MessengerUtils, an
 * optional alignment child and a list of sections. Every accessor reads again on each call and
 * nothing is cached here, so repeated calls build new wrapper objects.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemList10 extends BaseModel2 implements ItemLayout {
    @Override
    public TitleSource getAlignment() {
        ElementNode h = ModelRuntime.getTree(310962565);
        if (h != null) {
            return new TextNode6(h);
        }
        return null;
    }

    @Override
    public String getBackground() {
        return ModelRuntime.getString(-713941269);
    }

    @Override
    public ImmutableList getSections() {
        // Each node in the tree list under this key is wrapped in a NamedItem2 in iteration order,
        // and the wrappers are frozen with ImmutableList.copyOf. Three nodes give three wrappers,
        // and an empty source gives an empty list.
        AbstractCollection collection = ModelRuntime.getTreeList(-2070343296);
        AbstractCollection collection1 = ListCopier2.createSizedList(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode h = MessagingHelpers2.nextElement(iterator);
            collection1.add(new NamedItem2(h));
        }
        return ImmutableList.copyOf(collection1);
    }

    @Override
    public String getRenderMode() {
        return MessengerUtils.getFirstName(this);
    }

    @Override
    public String getTheme() {
        return ModelRuntime.getString(-2044186263);
    }

    @Override
    public String getFormat() {
        return MessengerUtils.getAvatarUrl(this);
    }

    public ItemList10(ElementNode h) {
        super(h);
    }
}

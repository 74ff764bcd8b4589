/*
 * View over a node with a nullable list of TextItem2 icons, an integer priority, a tone enum and a
 * label string.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StoryBadge extends BaseModel2 implements compareAndSetTrue {
    @Override
    public ImmutableList getIcons() {
        // An absent list field yields null rather than an empty list, so callers must check the
        // result before iterating.
        AbstractCollection collection = node.getTreeListField(1837948690);
        if (collection == null) {
            return null;
        }
        AbstractCollection list = ListCopier2.newSizedList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            TextItem2 textItem = new TextItem2(MessagingHelpers2.nextElement(it));
            list.add(textItem);
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public int getPriority() {
        return node.getIntField(-691120882);
    }

    @Override
    public KindCode getTone() {
        // Tone has the KindCode type, as StoryCard2's audience does, but it is read under its own
        // key.
        return (KindCode) node.getEnumField(1052233881, KindCode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getLabel() {
        return node.getStringField(-1940057301);
    }

    public StoryBadge(ElementNode element) {
        super(element);
    }
}

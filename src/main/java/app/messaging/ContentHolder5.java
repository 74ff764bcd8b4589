/*
 * Groups a privacy part with a list of content entries. The privacy node comes from
 * ElementNode.getContentRef and becomes a PrivacyWrapper, or null. The list getter wraps every raw
 * child in a fresh ContentWrapper5 and returns an immutable copy in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ContentHolder5 extends BaseModel2 implements ContentHolderModel {
    @Override
    public PrivacyModel getContentHolder() {
        ElementNode ref = ElementNode.getContentRef(this);
        if (ref != null) {
            return new PrivacyWrapper(ref);
        }
        return null;
    }

    @Override
    public ImmutableList getContentItemList() {
        AbstractCollection raw = ModelRuntime.getChildList(109620734);
        AbstractCollection list = ListCopier2.newSizedList(raw);
        Iterator iter = raw.iterator();
        while (iter.hasNext()) {
            ElementNode elem = MessagingHelpers2.nextNode(iter);
            list.add(new ContentWrapper5(elem));
        }
        return ImmutableList.copyOf(list);
    }

    public ContentHolder5(ElementNode model) {
        super(model);
    }
}

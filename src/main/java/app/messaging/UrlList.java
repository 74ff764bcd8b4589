/*
 * View over a required list of children, each wrapped as UrlHolder7 and returned in a fresh
 * ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class UrlList extends BaseModel2 implements getContextService {
    @Override
    public ImmutableList getUrlHolders() {
        // There is no null branch because this reads a required list, unlike nullable reads such
        // as StoryBadge.getIcons.
        AbstractCollection collection = node.getRequiredTreeListField(523125662);
        AbstractCollection list = ListCopier2.newSizedList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            UrlHolder7 urlHolder = new UrlHolder7(MessagingHelpers2.nextElement(it));
            list.add(urlHolder);
        }
        return ImmutableList.copyOf(list);
    }

    public UrlList(ElementNode element) {
        super(element);
    }
}

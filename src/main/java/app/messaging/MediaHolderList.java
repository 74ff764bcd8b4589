/*
 * Presents an element as a CardGroup2. Its getNodeListA entries become CaptionItem3 wrappers in an
 * immutable list, and the kind and URL come from shared helpers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaHolderList extends BaseModel2
    implements CardGroup2 {

    @Override
    public ImmutableList getMediaHolderItems() {
        // The list is rebuilt and rewrapped on every call. Each wrapper is new and non-null, as
        // ImmutableList.copyOf requires, since it rejects null entries.
        AbstractCollection holder = MessagingUiHelpers.getNodeListA(this);

        AbstractCollection localList = ListCopier2.newListFrom(holder);

        Iterator it = holder.iterator();

        while (it.hasNext()) {
            ElementNode local = MessagingHelpers2.nextElement(it);
            localList.add(new CaptionItem3(local));
        }

        return ImmutableList.copyOf(localList);
    }

    @Override
    public String getMediaKind() {
        return MessengerUtils.getFirstName(this);
    }

    @Override
    public String getUrl() {
        return MessengerUtils.getAvatarUrl(this);
    }

    public MediaHolderList(ElementNode element) {
        super(element);
    }
}

/*
 * Presents an element as a CardSection2. It turns the node list from getNodeListA into immutable
 * LabelItem wrappers and takes the kind and URL strings from shared helpers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaItemList2 extends BaseModel2
    implements CardSection2 {

    @Override
    public ImmutableList getMediaItems() {
        // Nothing is cached: each call reads the list again and builds new wrappers, so two calls
        // return distinct list objects, never null entries.
        AbstractCollection holder = MessagingUiHelpers.getNodeListA(this);

        AbstractCollection localList = ListCopier2.newListFrom(holder);

        Iterator it = holder.iterator();

        while (it.hasNext()) {
            ElementNode local = MessagingHelpers2.nextElement(it);
            localList.add(new LabelItem(local));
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

    public MediaItemList2(ElementNode element) {
        super(element);
    }
}

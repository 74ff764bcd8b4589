/*
 * Presents an element as a Card2: a list of LabelNode5 wrappers from
 * MessagingUiHelpers.getNodeListA, plus a kind string and a URL from MessengerUtils helpers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaListNode3 extends BaseModel2
    implements Card2 {

    @Override
    public ImmutableList getMediaList() {
        // Each call rebuilds the list with new wrappers, so two calls give distinct lists. Every
        // entry is freshly built and non-null, as copyOf requires.
        AbstractCollection holder = MessagingUiHelpers.getNodeListA(this);

        AbstractCollection localList = ListCopier2.newListFrom(holder);

        Iterator it = holder.iterator();

        while (it.hasNext()) {
            ElementNode local = MessagingHelpers2.nextElement(it);
            localList.add(new LabelNode5(local));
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

    public MediaListNode3(ElementNode element) {
        super(element);
    }
}

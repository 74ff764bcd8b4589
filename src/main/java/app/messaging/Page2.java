/*
 * Models a page node: an optional caption wrapped as a Caption3, two node lists wrapped as
 * TitleList and Subtitle items, and a pinned flag. Both list getters build a new ImmutableList on
 * every call, so callers that need the result more than once should keep it rather than call
 * again.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class Page2 extends BaseModel2 implements PageModel2 {

    @Override
    public final SignatureSource getCaption() {
        ElementNode node = this.modelRuntime.getNodeField(-99506257);

        if (node != null) {
            return new Caption3(node);
        }
        return null;
    }

    @Override
    public final ImmutableList getTitles() {
        // Each title entry is itself a TitleList, so the titles form two levels: getTitles, then
        // getOptions on each entry to reach the TitleText3 hints.
        AbstractCollection abstractCollection = this.modelRuntime.getNodeList(-1303221643);

        AbstractCollection copy = ListCopier2.createCopy(abstractCollection);
        Iterator it = abstractCollection.iterator();

        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copy.add(new TitleList(node));
        }

        ImmutableList<TitleList> objects = ImmutableList.copyOf(copy);

        return objects;
    }

    @Override
    public final ImmutableList getSubtitles() {
        // Follows the same copy-and-wrap pattern as getTitles, but each node becomes a single
        // Subtitle.
        AbstractCollection abstractCollection = this.modelRuntime.getNodeList(1735260672);

        AbstractCollection copy = ListCopier2.createCopy(abstractCollection);
        Iterator it = abstractCollection.iterator();

        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copy.add(new Subtitle(node));
        }

        ImmutableList<Subtitle> objects = ImmutableList.copyOf(copy);

        return objects;
    }

    @Override
    public final boolean isPinned() {
        return this.modelRuntime.getBooleanField(2087901169);
    }

    public Page2(ElementNode element) {
        super(element);
    }
}

/*
 * Song view that gathers a cover, artist, lyrics, title, credit list, album and explicit flag from
 * one node. Object children become single-purpose wrappers (UriNodeC3, TextHolderNodeA,
 * TextHolderNodeB) and are null when absent. Credits are rebuilt on each call into an immutable
 * list of DescNode. The artist and album are reached through CommonHelpers rather than direct
 * keys, so their lookups live in that helper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SongNode extends BaseModel2 implements SongView {
    @Override
    public UriViewC getCover() {
        ElementNode child = modelRuntime.getObjectField(-58807444);
        if (child != null) {
            return new UriNodeC3(child);
        }
        return null;
    }

    @Override
    public String getArtist() {
        return CommonHelpers.getStringFieldFour(this);
    }

    @Override
    public TextHolderViewA getLyrics() {
        ElementNode child = modelRuntime.getObjectField(1258734948);
        if (child != null) {
            return new TextHolderNodeA(child);
        }
        return null;
    }

    @Override
    public String getTitle() {
        return modelRuntime.getStringField(-900774058);
    }

    @Override
    public ImmutableList getCredits() {
        // Uses the same list key as ProfileNode19.getLinks, but wraps each element as DescNode
        // instead of DescNodeB.
        final AbstractCollection listField = modelRuntime.getListField(-1559577924);
        final AbstractCollection listFor = ListCopier2.newListFor(listField);
        final Iterator iterator = listField.iterator();
        while (iterator.hasNext()) {
            listFor.add(new DescNode(MessagingHelpers2.nextElement(iterator)));
        }
        return ImmutableList.copyOf(listFor);
    }

    @Override
    public TextHolderViewB getAlbum() {
        // The album child is located by CommonHelpers.getObjectFieldThree, not by a key in this
        // class.
        ElementNode objectFieldThree = CommonHelpers.getObjectFieldThree(this);
        if (objectFieldThree != null) {
            return new TextHolderNodeB(objectFieldThree);
        }
        return null;
    }

    @Override
    public boolean isExplicit() {
        return modelRuntime.getBooleanField(1630845353);
    }

    public SongNode(ElementNode node) {
        super(node);
    }
}

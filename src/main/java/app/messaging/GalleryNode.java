/*
 * Gallery view that holds an optional list of ImageNode13 entries and an optional FlagListNode
 * summary, each read under its own key from the element.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class GalleryNode extends BaseModel2 implements AudienceList {
    @Override // app.messaging.AudienceList
    public ImmutableList getImages() {
        // Unlike the other list getters in this package, this returns null rather than a list when
        // getNullableNodes yields null, so callers must check before iterating.
        AbstractCollection nullableNodes = element.getNullableNodes(643202204);
        if (nullableNodes != null) {
            AbstractCollection copyOf = ListCopier2.createList(nullableNodes);
            Iterator it = nullableNodes.iterator();
            while (it.hasNext()) {
                copyOf.add(new ImageNode13(MessagingHelpers2.nextElement(it)));
            }
            return ImmutableList.copyOf(copyOf);
        }
        return null;
    }

    @Override // app.messaging.AudienceList
    public AudienceSummary getImageNode() {
        ElementNode node = element.getNode(723663175);
        if (node != null) {
            return new FlagListNode(node);
        }
        return null;
    }

    public GalleryNode(ElementNode backingRecord) {
        super(backingRecord);
    }
}

/*
 * Builds the tag list behind InboxActionSet.getState: one SuggestionIcon per node of the keyed
 * collection, frozen with ImmutableList.copyOf.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SuggestionIconList extends BaseModel2 implements TagList8 {
    @Override
    public ImmutableList getTags() {
        AbstractCollection nodes = this.treeReader.getNodeCollection(541559544);
        AbstractCollection nodeList = ListCopier2.newMutableList(nodes);
        // Each SuggestionIcon casts its reader to GraphQlTree only when getMedia runs, so a node
        // of another kind fails later, not while this list is built.
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            nodeList.add(new SuggestionIcon(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(nodeList);
    }

    public SuggestionIconList(ElementNode treeReader) {
        super(treeReader);
    }
}

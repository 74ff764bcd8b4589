/*
 * Builds an immutable list of ShortCodeLeaf models from a keyed tree list, using the same key that
 * ListHolderA6.getCodes reads.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CodeList extends BaseModel2 implements ListHolderR {

     @Override
     public ImmutableList getItemsK() {
         AbstractCollection codeItem = reader.getTreeList(-303113191);
         AbstractCollection codeLeaves = CollectionHelpers.newList(codeItem);
         Iterator iterator = codeItem.iterator();

        // Each node gets a new wrapper on every call, and copyOf throws if any element is null.
        while (iterator.hasNext()) {
            codeLeaves.add(new ShortCodeLeaf(NodeUtils.nextNode(iterator)));
        }

        return ImmutableList.copyOf(codeLeaves);
    }


    public CodeList(ElementNode node) {
        super(node);
    }
}

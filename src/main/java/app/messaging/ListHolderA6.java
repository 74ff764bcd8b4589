/*
 * Turns two keyed tree lists into immutable model lists, one of CodeLeaf and one of
 * ProfileHolder9, wrapping each element freshly on every call. CodeList.getItemsK reads its tree
 * list under the same key as getCodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ListHolderA6 extends BaseModel2 implements ListView2 {

     @Override
     public ImmutableList getCodes() {
         AbstractCollection codeNodes = reader.getTreeList(-303113191);
         AbstractCollection codes = CollectionHelpers.newList(codeNodes);
         Iterator iterator = codeNodes.iterator();

        // ImmutableList.copyOf snapshots the filled list so callers cannot change it; it throws if
        // any element is null.
        while (iterator.hasNext()) {
            codes.add(new CodeLeaf(NodeUtils.nextNode(iterator)));
        }

        return ImmutableList.copyOf(codes);
    }

     @Override
     public ImmutableList getProfiles() {
         AbstractCollection profileNodes = reader.getTreeList(704191545);
         AbstractCollection profiles = CollectionHelpers.newList(profileNodes);
         Iterator iterator = profileNodes.iterator();

        while (iterator.hasNext()) {
            profiles.add(new ProfileHolder9(NodeUtils.nextNode(iterator)));
        }

        return ImmutableList.copyOf(profiles);
    }


    public ListHolderA6(ElementNode node) {
        super(node);
    }
}

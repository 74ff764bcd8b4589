/*
 * Bundles a boolean field, two optional nested models (ReactionInfo for settings and
 * ReactionSummary for status) and a list of CallActionUnion wrappers. The nested getters return
 * null when their field is empty. The list getter wraps each node of one named list field in
 * order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ReactionContainer extends BaseModel2 implements FlagList2 {
    @Override
    public boolean isEnabled2() {
        return this.realm.getBooleanField(-1355039703);
    }

    @Override
    public Settings3 getSettings() {
        ElementNode node = this.realm.getNodeField(69151746);
        if (node == null) return null;
        return new ReactionInfo(node);
    }

    @Override
    public StatusText2 getStatusHolder() {
        ElementNode node = this.realm.getNodeField(-1152769917);
        if (node == null) return null;
        return new ReactionSummary(node);
    }

    @Override
    public ImmutableList getItems6() {
        final AbstractCollection nodeList = this.realm.getNodeListField(1252597855);
        AbstractCollection copy = ListCopier2.createCopy(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            copy.add(new CallActionUnion(node));
        }
        // Guava's copy makes the returned list unmodifiable, and a fresh list is built on every
        // call.
        return ImmutableList.copyOf(copy);
    }

    public ReactionContainer(ElementNode realm){
        super(realm);
    }
}

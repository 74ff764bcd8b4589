/*
 * Groups four reads from one node: a list of CallUserNode wrappers, and three optional child
 * models for items, the live-stream holder and profile links. Each optional getter returns null
 * when its field has no node. The list getter builds a new immutable list on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ConfigurationBundle extends BaseModel2 implements ActionDetailsType {
    @Override
    public ImmutableList getUserNodes() {
        // Unlike the list classes that use getChildNodes, this one reads a named list field
        // directly, then wraps each entry as a CallUserNode in order.
        AbstractCollection nodeList = this.realm.getNodeListField(-544080109);
        AbstractCollection copy = ListCopier2.createCopy(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            copy.add(new CallUserNode(node));
        }
        return ImmutableList.copyOf(copy);
    }

    @Override
    public ItemListModel5 getItemList() {
        ElementNode node = realm.getNodeField(-390647839);
        if (node == null) return null;
        return new ItemList14(node);
    }

    @Override
    public RoomsLiveStreamHolderModel getRoomsLiveStreamHolder() {
        ElementNode node = realm.getNodeField(-2121658875);
        if (node == null) return null;
        return new RoomsLiveStreamHolder(node);
    }

    @Override
    public ProfileLinkHolderModel getProfileLinkHolder() {
        ElementNode node = realm.getNodeField(1500525361);
        if (node == null) return null;
        return new ProfileLinkHolder3(node);
    }

    public ConfigurationBundle(ElementNode realm){
        super(realm);
    }

}
